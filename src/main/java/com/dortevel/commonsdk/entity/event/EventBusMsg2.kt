/*
 * Holds two String payloads and a String tag, all mutable after construction.
 */
package com.dortevel.commonsdk.entity.event

class EventBusMsg2(var message: String, var message2: String, var tag: String)
