// Stand-in for ChatKit's MessagesListStyle (ChatKit is not served by any registry). The stand-in
// list takes its looks from the app's layouts, so the style carries no attributes of its own.
package com.stfalcon.chatkit.messages;

public class MessagesListStyle {
}
