package com.valrorio.winjigoteachermoe.domain.models.user_info;

/**
 * The user's organization; no field of it is read yet.
 */
public class OrgInfo {
}
