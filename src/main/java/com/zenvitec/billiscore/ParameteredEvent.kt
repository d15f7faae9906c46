package com.zenvitec.billiscore

/**
 * Wraps an EventParameter as content, unlike the shared NonParameterEvent.
 */
class ParameteredEvent(content: EventParameter) : Event<EventParameter>(content)
