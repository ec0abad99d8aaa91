package com.calvevan.reading.service;

import com.we.base.qrcode.params.QrCodeRuleParam;
import com.we.base.qrcode.service.IQrCodeBaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BookQrCodeBizService implements IBookQrCodeBizService {
    private static final String COPY_RIGHT = "zhl";
    private static final String PRODUCT_MARK = "reading";
    private static final int TYPE = 21;
    @Autowired
    private IQrCodeBaseService qrCodeBaseService;

    @Override
    public String getBookQrCode(long bookId) {
        QrCodeRuleParam qrCodeRuleParam = new QrCodeRuleParam();
        qrCodeRuleParam.setCopyright(COPY_RIGHT);
        qrCodeRuleParam.setProductMark(PRODUCT_MARK);
        qrCodeRuleParam.setObjectType(TYPE);
        // The object id is the book id as a decimal string, so book 1001 is looked up as "1001".
        qrCodeRuleParam.setObjectId(String.valueOf(bookId));
        return qrCodeBaseService.findQrCode(qrCodeRuleParam);
    }
}
