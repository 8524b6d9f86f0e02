/*
 * Wraps SimpleDateFormat so one shared instance can be used from several threads: the parse and
 * format entry points that carry the work lock on the instance, so calls run one at a time.
 */
package com.zenbetor.common.date;

import java.text.AttributedCharacterIterator;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * SimpleDateFormat keeps mutable internal state, such as its Calendar, while it parses or formats,
 * so concurrent unlocked calls on one instance can corrupt each other's results.
 */
public class SynchronizedSimpleDateFormat extends SimpleDateFormat {
	public SynchronizedSimpleDateFormat(final String pattern, final Locale locale) {
		super(pattern, locale);
	}

	/**
	 * The overrides are final so a subclass cannot drop the lock; the lock is reentrant, so a
	 * locked method that calls another locked one does not deadlock.
	 */
	@Override
	public final synchronized Date parse(final String text) throws ParseException {
		return super.parse(text);
	}

	@Override
	public final synchronized Object parseObject(final String text) throws ParseException {
		return super.parseObject(text);
	}

	/**
	 * The inherited format(Date) convenience method ends up in this method, so it is covered by
	 * the lock too.
	 */
	@Override
	public final synchronized StringBuffer format(final Date date, final StringBuffer toAppendTo, final FieldPosition pos) {
		return super.format(date, toAppendTo, pos);
	}

	@Override
	public final synchronized AttributedCharacterIterator formatToCharacterIterator(final Object obj) {
		return super.formatToCharacterIterator(obj);
	}

	/**
	 * On failure this returns null and sets the error index on pos, whereas parse(String) throws
	 * ParseException.
	 */
	@Override
	public final synchronized Date parse(final String text, final ParsePosition pos) {
		return super.parse(text, pos);
	}

	@Override
	public final synchronized Object parseObject(final String source, final ParsePosition pos) {
		return super.parseObject(source, pos);
	}
}
