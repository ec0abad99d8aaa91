/*
 * Fetches a day's holiday flag over HTTP and returns the integer under the JSON response's "data"
 * key; Formula calls it on a Redis miss and caches the result.
 */
package com.calvevan.reading.util;

import com.we.core.common.util.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import net.sf.json.JSONObject;

/**
 * 是否节假日
 */
public class HolidayUtil {

    private static String addees = "http://api.goseek.cn/Tools/holiday?date=";

    public static Integer getData(String date) {
        URL url = null;
        HttpURLConnection httpConn = null;
        BufferedReader in = null;
        StringBuffer sb = new StringBuffer();
        try {
            // The holiday.address system property can replace the base address, and the date is
            // appended as given; Formula passes it without dashes.
            url = new URL(System.getProperty("holiday.address", addees)+date);
            in = new BufferedReader(new InputStreamReader(url.openStream(), "utf-8"));
            String str = null;
            while ((str = in.readLine()) != null) {
                sb.append(str);
            }
        } catch (Exception ex) {
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ex) {
            }
        }
        // Connection and read failures are swallowed, keeping any lines already read. An empty
        // body yields 0, which Formula treats as a workday.
        String data=sb.toString();
        if(Util.isEmpty(data)){
            return 0;
        }
        JSONObject json = JSONObject.fromObject(data);
        String value = json.get("data").toString();
        return Integer.parseInt(value);
    }

    public static void main(String[] args) {
        getData("20190330");
    }


}
