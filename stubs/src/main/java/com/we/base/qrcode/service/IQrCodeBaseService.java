package com.we.base.qrcode.service;

import com.we.base.qrcode.params.QrCodeRuleParam;

/**
 * Stand-in for the QR-code service (com.we.base.qrcode); served by QrCodeBaseService.
 */
public interface IQrCodeBaseService {

    /**
     * The QR code of the object, or null.
     */
    String findQrCode(QrCodeRuleParam param);
}
