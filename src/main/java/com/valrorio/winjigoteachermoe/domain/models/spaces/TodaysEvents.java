package com.valrorio.winjigoteachermoe.domain.models.spaces;

/** An event of today, in EventResponse's "TodaysEvents". */
public class TodaysEvents extends EventObject {
}
