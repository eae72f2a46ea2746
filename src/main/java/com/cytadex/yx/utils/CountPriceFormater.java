package com.cytadex.yx.utils;

import java.text.NumberFormat;
import java.util.Locale;

public class CountPriceFormater {

	private CountPriceFormater() {
	}

	public static String format(double countPrice) {

		// The currency sign and grouping follow the Chinese locale, as amounts are in yuan. The amount is rounded
		// to at most two fraction digits.
		NumberFormat format = NumberFormat.getCurrencyInstance(Locale.CHINA);
		format.setMaximumFractionDigits(2);

		return format.format(countPrice);
	}

	public static String formatBack0(Double countPrice) {
		if(countPrice==null){//支持传空

			// Null gives a fixed string with a fixed sign, whatever the locale, while non-null
			// values follow the Chinese locale.
			return "\uffe50.00" ;
		}else {

			NumberFormat format = NumberFormat.getCurrencyInstance(Locale.CHINA);
			format.setMaximumFractionDigits(2);

			return format.format(countPrice);
		}
	}
}
