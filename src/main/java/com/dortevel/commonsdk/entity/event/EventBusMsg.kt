/*
 * Holds any object as payload plus a String tag; both properties stay mutable after construction.
 */
package com.dortevel.commonsdk.entity.event

class EventBusMsg(var message: Any, var tag: String)
