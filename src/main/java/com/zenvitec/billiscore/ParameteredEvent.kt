package com.zenvitec.billiscore

/**
 * Wraps an EventParameter as content, unlike NonParameterEvent.
 */
class ParameteredEvent(content: EventParameter) : Event<EventParameter>(content)
