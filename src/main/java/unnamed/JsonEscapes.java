/*
 * Writes JSON string literals: appendEscaped quotes a string and replaces each character that has
 * an entry in escapes, a table filled once at class load. Characters at or above 93 have no entry
 * and are copied unchanged.
 */
package unnamed;

public final class JsonEscapes {
	public static final String[] escapes;
	public static final byte[] needsEscape;

	static {
		String[] strArr = new String[93];
		for (int i2 = 0; i2 < 32; i2++) {
			StringBuilder m4 = new StringBuilder("\\u");
			m4.append(JsonEscapes.hexDigit(i2 >> 12));
			m4.append(JsonEscapes.hexDigit(i2 >> 8));
			m4.append(JsonEscapes.hexDigit(i2 >> 4));
			m4.append(JsonEscapes.hexDigit(i2));
			strArr[i2] = m4.toString();
		}
		strArr[34] = "\\\"";
		strArr[92] = "\\\\";
		strArr[9] = "\\t";
		strArr[8] = "\\b";
		strArr[10] = "\\n";
		strArr[13] = "\\r";
		strArr[12] = "\\f";
		escapes = strArr;
		byte[] bArr = new byte[93];
		for (int i3 = 0; i3 < 32; i3++) {
			bArr[i3] = 1;
		}
		bArr[34] = 34;
		bArr[92] = 92;
		bArr[9] = 116;
		bArr[8] = 98;
		bArr[10] = 110;
		bArr[13] = 114;
		bArr[12] = 102;
		needsEscape = bArr;
	}

	public static final void appendEscaped(StringBuilder stringBuilder, String string) {
		string.getClass();
		stringBuilder.append('\"');
		int length = string.length();
		int lastInserted = 0;
		for (int i = 0; i < length; i++) {
			int c3 = string.charAt(i);
			if (c3 < escapes.length && escapes[c3] != null) {
				// Copies the plain run before the match, so "a\"b" is written as a, then \", then
				// b.
				stringBuilder.append(string, lastInserted, i);
				stringBuilder.append(escapes[c3]);
				lastInserted = i + 1;
			}
		}
		if (lastInserted != 0) {
			stringBuilder.append(string, lastInserted, string.length());
		} else {
			stringBuilder.append(string);
		}
		stringBuilder.append('\"');
	}

	/**
	 * Keeps the low four bits and maps 0–9 to digits and 10–15 to lowercase letters, e.g. 10 gives
	 * 'a'.
	 */
	public static final char hexDigit(int i) {
		i &= 15;
		int i2 = i + 48;
		if (i < 10) {
			return (char) i2;
		}
		return (char) (i + 87);
	}
}
