/*
 * Limits what can be typed into a numeric text field to digits with one decimal point, at most
 * POINTER_LENGTH decimals, no leading point or redundant leading zero, and nothing above
 * MAX_VALUE. filter builds the text the edit would produce. It then returns source to accept the
 * edit, "" to drop the insertion, or the replaced range of dest to leave the field as it was.
 */
package com.dortevel.commonsdk.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditTextInputFilter implements InputFilter {

    private double MAX_VALUE = 99.99;
    private Double MIN_VALUE = null;
    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private int POINTER_LENGTH = 1;     //小数点后位数
    /**
     * Matches any run of digits and points, including the empty string. It rejects letters and
     * signs, but on its own it does not stop a second point.
     */
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");
    private boolean isIsInt = false;//是否只有整数
    private boolean isCanZero = true;//是否允许为0

    /**
     * @param isCanZero  是否允许为0
     * @param maxValue     最大值
     * @param pointer_len  小数位数
     */
    public EditTextInputFilter(boolean isCanZero, double maxValue, int pointer_len) {
        this.isCanZero = isCanZero;
        this.MAX_VALUE = maxValue;
        this.POINTER_LENGTH = pointer_len;
    }

    /**
     * @param isCanZero  是否允许为0
     * @param maxValue     最大值
     * @param isIsInt      是否是int类型
     * @param pointer_len  小数位数
     */
    public EditTextInputFilter(boolean isCanZero, double maxValue,boolean isIsInt, int pointer_len) {
        this.isCanZero = isCanZero;
        // A maximum of exactly 999 is raised to 999.9, so with one decimal place "999.9" is
        // accepted; any other maximum is kept as given.
        this.MAX_VALUE = (999 == maxValue || 999. == maxValue) ? 999.9 : maxValue;
        this.POINTER_LENGTH = pointer_len;
        this.isIsInt =isIsInt;
    }

    /**
     * @param isCanZero  是否允许为0
     * @param maxValue     最大值
     * @param POINTER_LENGTH  小数位数
     * @param isIsInt      是否只有整数
     */
    public EditTextInputFilter(boolean isCanZero, double maxValue, int POINTER_LENGTH,boolean isIsInt) {
        this.isCanZero = isCanZero;
        this.MAX_VALUE = maxValue;
        this.isIsInt =isIsInt;
        this.POINTER_LENGTH = POINTER_LENGTH;
    }

    /**
     * @param isCanZero  是否允许为0
     * @param min_value    最小值
     * @param max_value    最大值
     * @param pointer_len  小数位数
     */
    public EditTextInputFilter(boolean isCanZero,double min_value, double max_value, int pointer_len) {
        this.isCanZero = isCanZero;
        this.MAX_VALUE = (999 == max_value || 999. == max_value) ? 999.9 : max_value;
        this.MIN_VALUE = min_value;
        this.POINTER_LENGTH = pointer_len;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String oldText = source.toString();
        String sourceText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(oldText)) {
            return "";
        }

        //不能输入小数点
        if (isIsInt && oldText.contains(POINTER)) {
            return "";
        }

        Matcher matcher = mPattern.matcher(source);
        //已经输入小数点的情况下，只能输入数字
        if(sourceText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            }
            //只能输入一个小数点
            if ((POINTER).equals(source.toString())) {
                return "";
            }
            //验证小数位精度
            int index = sourceText.indexOf(POINTER);
            // Distance from the existing point to the end of the replaced range. E.g. with dest
            // "1.5" and one decimal place, typing at the end gives dend 3 and index 1, so len 2 >
            // 1 and the field is left unchanged. Typing before the point passes.
            int len = dend - index;
            if (len > POINTER_LENGTH) {
                return dest.subSequence(dstart, dend);
            }
        }else {
            if (!matcher.matches()) {
                return "";
            } else {
                if ((POINTER).equals(source.toString()) && TextUtils.isEmpty(sourceText)) {  //首位不能输入小数点
                    return "";
                } else if ((ZERO).equals(source.toString()) && TextUtils.isEmpty(sourceText)) {  //首位输入0
                    if (!isCanZero) { //不可为0
                        return "";
                    }
                } else {
                    //已为0时只能再输入小数点
                    if (sourceText != null && !(POINTER).equals(source.toString()) && "0".equals(sourceText)) {
                        return "";
                    }
                }

            }
        }

        // Splices source over [dstart, dend) to get the candidate text that all later checks use.
        StringBuilder sb = new StringBuilder(sourceText);

        String set = source + "";
        sb.replace(dstart, dend, set);//把添加的数字插入当前字符串中
        sourceText = sb.toString();

        //以0开头，不能再输入0
        if (sourceText.length() > 0 && sourceText.startsWith("0")) {
            if (sourceText.length() > 1) {
                char c = sourceText.charAt(1);
                if (c != 0 && !(POINTER).equals(c+"")) {
                    sourceText = sourceText.substring(1);
                    source = "";
                }
            }
        }

        //验证小数位精度，默认1位
        if (sourceText.contains(POINTER)) {
            // Counts the digits after the last point; e.g. pasting ".25" into "1" with one decimal
            // place gives two, so the edit is refused.
            int index = sourceText.lastIndexOf(POINTER);
            int len = sourceText.length() - index -1 ;
            if (len > POINTER_LENGTH) {
               sb.deleteCharAt(dstart);
                sourceText = sb.toString();
                source="";
            }
        }

        double sumText;
        try {
            sumText = Double.parseDouble(sourceText);
        } catch (NumberFormatException e) {
            // Candidate text that is not a number, such as a pasted "1.2.3", leaves the field
            // unchanged.
            return dest.subSequence(dstart, dend);
        }
        // Over the maximum, a toast shows the limit and the edit is refused. When only whole
        // numbers are allowed, the limit is cast to int, so 99.99 shows as 99.
        if (sumText > MAX_VALUE) {
            if(isIsInt){
                ToastUtil.showShortToast("最大填写数为"+(int)MAX_VALUE);
            }else{
                ToastUtil.showShortToast("最大填写数为"+MAX_VALUE);
            }
            return dest.subSequence(dstart, dend);
        }

        // Returns the typed text, which replaces the selected range; a refused edit keeps it.
        return TextUtils.isEmpty(source) ? dest.subSequence(dstart, dend) : source;

    }
}
