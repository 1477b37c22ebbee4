package com.valrorio.winjigoteachermoe.domain.models.spaces;

/** An event after today, in EventResponse's "FutureEvents". */
public class FutureEvents extends EventObject {
}
