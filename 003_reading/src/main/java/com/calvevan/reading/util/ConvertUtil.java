/*
 * Static helpers that format a ratio as a whole percent, round half up, and swap a media file
 * extension.
 */
package com.calvevan.reading.util;

import com.we.core.common.util.Util;

import java.math.BigDecimal;
import java.text.NumberFormat;

/**
 * <p>Title:ConvertUtil.java </p>
 */
public class ConvertUtil {

    public static String formatPercent(float rightNum, int allQuestionNum){
        NumberFormat numberFormat = NumberFormat.getInstance();
        // 设置精确到小数点后0位
        numberFormat.setMaximumFractionDigits(0);
        // A 0/0 ratio gives NaN and stays "0%". A ratio above 1, including a positive count over
        // zero questions, gives "99%". Otherwise, for example, 2 of 3 prints "67%".
        String percent="0%";
        //数据库人都有可能乱填，所以的话，直接设置为99%好了。
        if((rightNum/allQuestionNum)>1){
            percent="99%";
        }else if(!Float.isNaN(rightNum / allQuestionNum)){
            percent = numberFormat.format(rightNum / allQuestionNum * 100) + "%";
        }
        return percent;
    }

    /**
     * 功能：四舍五入
     * @param number
     * @return
     */
    public static int getInt(double number){
        // HALF_UP rounds ties away from zero, so 2.5 gives 3 and -2.5 gives -3. Results outside
        // the int range make parseInt throw.
        BigDecimal bd = new BigDecimal(number).setScale(0, BigDecimal.ROUND_HALF_UP);
        return Integer.parseInt(bd.toString());
    }

    public static String convertSuffix(int type,String path){
        if(!Util.isEmpty(path)){
            int index = path.lastIndexOf(".");
            // For example, type 3 turns "a/b.wav" into "a/b.mp3". Other types, empty paths and
            // paths with no dot after position 0 come back unchanged.
            if(index>0){
                //视频转后缀
                if(type ==2){
                    path = path.substring(0,index)+".mp4";
                }
                //音频转后缀
                if(type ==3){
                    path = path.substring(0,index)+".mp3";
                }
            }
        }
        return path;
    }
}
