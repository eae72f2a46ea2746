package com.cytadex.yx.utils;

import java.text.NumberFormat;

public class CountPriceFormater {

	private CountPriceFormater() {
	}

	public static String format(double countPrice) {

		// The currency sign and grouping follow the device's default locale. The amount is rounded
		// to at most two fraction digits.
		NumberFormat format = NumberFormat.getCurrencyInstance();
		format.setMaximumFractionDigits(2);

		return format.format(countPrice);
	}

	public static String formatBack0(Double countPrice) {
		if(countPrice==null){//支持传空

			// Null gives a fixed string with a fixed sign, whatever the locale, while non-null
			// values follow the locale.
			return "\uffe50.00" ;
		}else {

			NumberFormat format = NumberFormat.getCurrencyInstance();
			format.setMaximumFractionDigits(2);

			return format.format(countPrice);
		}
	}
}
