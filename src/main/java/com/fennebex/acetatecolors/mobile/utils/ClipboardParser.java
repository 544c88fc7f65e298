/*
 * Turns a comma-separated line of contact details into a ContactInfo, taking the text from the
 * system clipboard or, failing that, from a caller-supplied string. parseFromClipboard chooses the
 * source, and parseContactInfo fills the six fields by position.
 */
package com.fennebex.acetatecolors.mobile.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Pattern;

public class ClipboardParser {
    // 邮箱正则表达式
    private static final Pattern EMAIL_PATTERN = Pattern.compile(
            "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

    // 手机号正则表达式（中国大陆）
    private static final Pattern PHONE_PATTERN = Pattern.compile(
            "^[1][3-9]\\d{9}$");

    // 联系人信息模型类
    public static class ContactInfo {
        public String name;
        public String country;
        public String company;
        public String email;
        public String phone;
        public String address;

        /**
         * Only name, phone and email are required; country, company and address may stay null.
         */
        public boolean isValid() {
            return !TextUtils.isEmpty(name) &&
                    !TextUtils.isEmpty(phone) &&
                    !TextUtils.isEmpty(email);
        }

        @Override
        public String toString() {
            return "姓名：" + name + "\n" +
                    "国家：" + country + "\n" +
                    "公司：" + company + "\n" +
                    "邮箱：" + email + "\n" +
                    "电话：" + phone + "\n" +
                    "地址：" + address;
        }
    }

    /**
     * 从剪贴板解析联系人信息，剪贴板文本为空时使用strInfo
     * @param context 上下文
     * @param strInfo 备用文本
     * @return 联系人信息对象，没有可解析的内容时返回null
     */
    public static ContactInfo parseFromClipboard(Context context, String strInfo) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service or a clip, strInfo is parsed instead; judgeIsEmpty also
        // treats the text "null" as absent, so null is returned then.
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            if (!JMUtils.judgeIsEmpty(strInfo)) {
                return parseContactInfo(strInfo);
            }
            return null;
        }

        ClipData clip = clipboard.getPrimaryClip();
        ClipData.Item item = clip.getItemAt(0);

        // Only the first clip item is read, and non-empty clipboard text always wins over strInfo.
        String text = item.coerceToText(context).toString();
        if (JMUtils.judgeIsEmpty(text)) {
            if (JMUtils.judgeIsEmpty(strInfo)) {
                return null;
            }
            text = strInfo;
        }
        return parseContactInfo(text);
    }

    /**
     * 解析逗号分隔的文本为联系人信息
     * @param text 待解析文本
     * @return 联系人信息对象，始终返回非null
     */
    private static ContactInfo parseContactInfo(String text) {
        ContactInfo info = new ContactInfo();

        // 预处理：全角逗号转半角，处理多余空格
        text = text.replace("，", ",").trim();

        // 逗号分割字段
        String[] parts = text.split("\\s*,\\s*"); // 处理逗号前后的空格

        // 按顺序赋值字段
        if (parts.length >= 1) {
            info.name = parts[0]; // 第1个字段：姓名
        }
        if (parts.length >= 2) {
            info.country = parts[1]; // 第2个字段：国家
        }
        if (parts.length >= 3) {
            info.company = parts[2]; // 第3个字段：公司
        }
        if (parts.length >= 4) {
            info.email = parts[3]; // 第4个字段：邮箱
        }
        if (parts.length >= 5) {
            info.phone = parts[4]; // 第5个字段：电话
        }
        if (parts.length >= 6) {
            info.address = parts[5]; // 第6个字段：地址
        }

        return info;
    }

    /**
     * 验证邮箱格式
     */
    private static boolean isEmail(String text) {
        return EMAIL_PATTERN.matcher(text).matches();
    }

    /**
     * 验证手机号格式
     */
    private static boolean isPhoneNumber(String text) {
        return PHONE_PATTERN.matcher(text).matches();
    }
}
