/*
 * Turns a book id into that book's QR code, returned as a String.
 */
package com.calvevan.reading.service;

/**
 * <b>功能：</b> 书目的二维码操作<br>
 * <b>描述：</b><br>
 *
 */
public interface IBookQrCodeBizService {

    String getBookQrCode(long id);

}
