package com.valrorio.winjigoteachermoe.domain.interactors.events;

/**
 * An event that nothing posts: it gives every base fragment a @Subscribe method, which EventBus
 * requires of each class it registers.
 */
public class DummyEvent {
}
