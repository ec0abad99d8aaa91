package com.we.core.web;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

import com.we.core.common.util.ExceptionUtil;

/**
 * Stand-in for the maker's web error handling (com.we.core.web): a parameter error answers 400, a
 * business error 500, each with its message.
 */
@RestControllerAdvice
public class ExceptionAdvice {

    @ExceptionHandler(ExceptionUtil.ParamException.class)
    public ResponseEntity<Map<String, Object>> param(ExceptionUtil.ParamException e) {
        return answer(HttpStatus.BAD_REQUEST, e.getMessage());
    }

    @ExceptionHandler(ExceptionUtil.BusinessException.class)
    public ResponseEntity<Map<String, Object>> business(ExceptionUtil.BusinessException e) {
        return answer(HttpStatus.INTERNAL_SERVER_ERROR, e.getMessage());
    }

    private ResponseEntity<Map<String, Object>> answer(HttpStatus status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status.value());
        body.put("message", message);
        return ResponseEntity.status(status).body(body);
    }
}
