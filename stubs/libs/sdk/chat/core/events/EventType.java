// Stand-in for the Chat SDK's EventType (not served by any registry).
package sdk.chat.core.events;

public enum EventType {
    ThreadAdded, ThreadRemoved, MessageAdded, MessageRemoved
}
