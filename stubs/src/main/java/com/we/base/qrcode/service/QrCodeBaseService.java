package com.we.base.qrcode.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.we.base.qrcode.params.QrCodeRuleParam;

/**
 * Stand-in for the QR-code service (com.we.base.qrcode): reads the table stub_qr_code.
 */
@Service
public class QrCodeBaseService implements IQrCodeBaseService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public String findQrCode(QrCodeRuleParam param) {
        List<String> codes = jdbcTemplate.queryForList("SELECT qr_code FROM stub_qr_code WHERE copyright = ? AND product_mark = ?"
                + " AND object_type = ? AND object_id = ? ORDER BY id", String.class,
                param.getCopyright(), param.getProductMark(), param.getObjectType(), param.getObjectId());
        return codes.isEmpty() ? null : codes.get(0);
    }
}
