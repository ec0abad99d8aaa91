package com.we.base.qrcode.params;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the QR-code service's look-up parameter (com.we.base.qrcode): which product's code
 * for which object.
 */
@Data
public class QrCodeRuleParam implements Serializable {

    private String copyright;

    private String productMark;

    private int objectType;

    private String objectId;
}
