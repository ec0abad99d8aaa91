/*
 * Looks up a phone number's home region, card type and area code by fetching a web page and
 * pulling labelled fields out of its HTML with regular expressions. It returns a JSONObject of
 * those fields plus the number, or null if fetching or parsing throws.
 */
package com.calvevan.reading.util;

import com.google.common.collect.Maps;

import java.net.URL;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.json.JSONObject;

import org.jsoup.Jsoup;

/**
 * 爬取网页工具
 */
public class HttpReptileUtils {

    private static final String PHONE_URL_PREFIX = "http://shouji.xpcha.com/";
    private static final String PHONE_URL_SUFFIX = ".html";

    /**
     * 根据手机号获取手机信息
     *
     * @param phone 手机号
     * @return JSONObject
     */
    public static Object getPhoneInfo(String phone) {

        // The phone.address system property can replace the prefix; the number is appended as is,
        // followed by ".html".
        String url = System.getProperty("phone.address", PHONE_URL_PREFIX).concat(phone).concat(PHONE_URL_SUFFIX);

        // 手机相关信息的map
        Map<String, String> map = Maps.newHashMapWithExpectedSize(2);
        // 连接网页
        try {
            URL pageUrl = new URL(url);
            // Jsoup fetches the page with a 3000 ms timeout, and the parsed document is written
            // back out as HTML text.
            String html = Jsoup.parse(pageUrl, 3000).toString();
            // 以下为正则表达式
            String QCellCore = null;
            String QCellCoreNo = null;
            String Operator = null;
            if (html != null) {
                // Strips all whitespace, which joins the page onto one line so matches() with the
                // (.*) groups can cover all of it, and frees the labels from source formatting.
                Pattern p = Pattern.compile("\\s*|\t|\r|\n");
                Matcher m = p.matcher(html);
                html = m.replaceAll("");
                //查询归属地
                p = Pattern.compile("(.*)(<dd><span>号码归属地：</span>)(.*?)(</dd>)(.*)");
                // Each pattern must match the whole text. Group 3 is the text between the label
                // span and the next </dd>, and the greedy leading group takes the last occurrence;
                // a label that is missing leaves its field null.
                m = p.matcher(html);
                if (m.matches()) {
                    QCellCore = m.group(3);
                }
                //查询运营商
                p = Pattern.compile("(.*)(<dd><span>手机卡类型：</span>)(.*?)(</dd>)(.*)");
                m = p.matcher(html);
                if (m.matches()) {
                    Operator = m.group(3);
                }
                //查询归属地区号
                p = Pattern.compile("(.*)(<dd><span>归属地区号：</span>)(.*?)(</dd>)(.*)");
                m = p.matcher(html);
                if (m.matches()) {
                    QCellCoreNo = m.group(3);
                }

            }
            map.put("QCellCity", QCellCore);
            map.put("Operator", Operator);
            map.put("QCellCode", QCellCoreNo);
            map.put("phoneNum", phone);
            JSONObject json = JSONObject.fromObject(map);
            return json;
        } catch (Exception e) {
            return null;
        }
    }
}
