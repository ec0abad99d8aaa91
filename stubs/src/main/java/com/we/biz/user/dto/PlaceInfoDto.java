package com.we.biz.user.dto;

import java.io.Serializable;

/**
 * Stand-in for the user business service's place information (com.we.biz.user). Callers only
 * hold it as a field type, so it carries no members.
 */
public class PlaceInfoDto implements Serializable {
}
