/*
 * Empty marker interface with no members, so implementing it adds no behavior.
 */
package com.valrorio.winjigoteachermoe.revamp.base

interface IBaseViewModel
