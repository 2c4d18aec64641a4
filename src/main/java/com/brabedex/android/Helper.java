/*
 * Translates display strings by matching them against rules read from an asset file, and turns
 * game events into ad calls. init sets up the ad wrapper, fills the static rule list from
 * "string.txt" on the caller's thread, then calls native setApp on a new thread. getText walks
 * that list in file order and returns the first rule's output, or the input unchanged when no rule
 * matches. Round start shows a banner, and a win or a loss shows a full-screen ad.
 */
package com.brabedex.android;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Helper {

  	static class LanguageConfig {  //本地化多语言配置
		final static int MATCH_TYPE_FULL = 0;  //全文匹配
    final static int MATCH_TYPE_PARTIAL = 1;  //部分匹配
		final static int MATCH_TYPE_REGX = 2;  //正则匹配
		int matchType;
    String orignal;
    String localization;
    String regx;
	}

	/**
	 * Rules stay in file order, and the first match wins, so earlier lines take priority. Only
	 * parseLanguageFile adds to this list and nothing clears it, so a second init appends a second
	 * copy.
	 */
	private static List<LanguageConfig> languageConfigList = new ArrayList<> ();

    /**
     * Ad wrapper setup and the loading of the language file run on the caller's thread. The native
     * setApp call runs on a separate new thread, so it does not block the caller.
     */
    public static void init(final Context context) {
        GameAdWrapper.InitGameAd(context);
        parseLanguageFile(context);

        new Thread(new Runnable(){
			@Override
			public void run() {
				setApp(context);
			}
		}).start();
    }
	
    public static void test() {
        onCompleted();
    }

	public static boolean isRewardedVideoAdReady() {
		return true;
	}	
    
	/**
	 * Returns the localized form of old, or old itself when no rule matches, and logs both.
	 */
	public static String getText(String old) {
		String text = findLocalizationText(old);
		Logger.log("old:" + old + " new:" + text);
		return text;
	}

	//判断文本常量匹配正则表达式
	public static boolean isMatch(String text, String orignal) {
		if (Pattern.matches(orignal, text)) {
			return true;
		} else {
			return false;
		}		
	}

	//获取本地化后的文本正则表达式: text原始文本; orignal匹配字符串; loc本地化字符串; regex正则表达式
	public static String getLanguageText(String text, String orignal, String loc, String regex) {
			String localizationText;		
			Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
			Matcher m = p.matcher(text);
			localizationText = loc;
			int i = 0;
			while (m.find()) {
				localizationText = localizationText.replace("{" + i +"}", m.group(0));
				i += 1;
			}		
			return localizationText;		
	}
	
    private static String findLocalizationText(String text) {
		String localizationText = text;
		for(LanguageConfig config : languageConfigList) {
			if (config != null){
				switch(config.matchType) {
					case LanguageConfig.MATCH_TYPE_FULL: 
						// Full match ignores case. localizationText still equals text here, since
						// only the regex branch reassigns it, and that branch then returns.
						if (localizationText.equalsIgnoreCase(config.orignal)) {
							return config.localization;
						}
						break;  //全文匹配
					case LanguageConfig.MATCH_TYPE_PARTIAL: 	
						// Only text is lowercased, so an original containing capitals never
						// matches. The result is the whole text lowercased with the found part
						// swapped: "Hello World" with the rule "world" to "Welt" gives "hello
						// Welt".
						if (text.toLowerCase().contains(config.orignal)) {
							return text.toLowerCase().replace(config.orignal, config.localization);
						}
						break;  //部分匹配
					case LanguageConfig.MATCH_TYPE_REGX: 
						// The whole lowercased text must match the original as a pattern.
						// Placeholders are then filled from matches of config.regx in the text as
						// given.
						if (Pattern.matches(config.orignal, text.toLowerCase())) {
							Pattern p = Pattern.compile(config.regx, Pattern.CASE_INSENSITIVE);
							Matcher m = p.matcher(text);
							localizationText = config.localization;
							int i = 0;
							while (m.find()) {
								localizationText = localizationText.replace("{" + i +"}", m.group(0));
								i += 1;
							}
							return localizationText;
						}
						break;  //正则表达式
				}
			}
		}
		return text;
	}

	//解析语言文件,第一个为匹配方式MATCH_TYPE, 第二个为原文本，第三个为本地化文本，第四个为正则表达式，仅匹配类型为2时才有
	private static void parseLanguageFile(Context context) {
		try {
            InputStreamReader inputReader = new InputStreamReader( context.getResources().getAssets().open("string.txt")); 

            BufferedReader bufReader = new BufferedReader(inputReader);
            String line="";
            while((line = bufReader.readLine()) != null) {
				String[] contentArray = line.split("\\|\\|");
				// Lines with fewer than three fields or an empty localization are skipped.
				if ((contentArray.length >= 3) && !TextUtils.isEmpty(contentArray[2])) {
					LanguageConfig config = new LanguageConfig();
					// A non-numeric type throws, which ends the whole parse but keeps the rules
					// already added. A type other than 0, 1 or 2 is stored but never matches.
					config.matchType = Integer.valueOf(contentArray[0]);
					//换行符转换
					config.orignal = contentArray[1].replace("\\n","\n");
					config.localization = contentArray[2].replace("\\n","\n");
					if (config.matchType == LanguageConfig.MATCH_TYPE_REGX) {
						// A type 2 line with no fourth field throws here, which also ends the
						// parse.
						config.regx = contentArray[3];
					}
					languageConfigList.add(config);
				}
			}			
        }
        catch (Exception e) {
           e.printStackTrace();
        }	
    }	
	
    /**
     * Joins the lines with no separator between them. On a read failure it returns whatever was
     * read so far, or "".
     */
    private static String getFromAssets(Context context, String fileName){
        String result = "";
        try {
            InputStreamReader inputReader = new InputStreamReader( context.getResources().getAssets().open(fileName));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line="";
            while((line = bufReader.readLine()) != null)
                result += line;
        }
        catch (Exception e){
        }
        return result;
    }

    public static native void setApp(Context context);

    public static native void onCompleted();
	
    public static native void onAdFailed();

	public static void StartRound() {
		Logger.log("Helper StartRound");
		GameAdWrapper.ShowBannerAdView();
	}

	public static void Win() {
		Logger.log("Helper Win");		
		GameAdWrapper.ShowNormalFullScreenAd();
	}

	public static void Lose() {
		Logger.log("Helper Lose");		
		GameAdWrapper.ShowNormalFullScreenAd();
	}

	public static void BackToMain() {
		Logger.log("Helper BackToMain");		
	}

}
