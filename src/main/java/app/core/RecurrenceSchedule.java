/*
 * Computes and checks the dates allowed for recurring transfers. refreshDates reads interval and
 * day strings from the subclass hooks and turns them into rules, weekDays and monthDays. It then
 * sets nextDate to the first banking day, at least getFutureDays ahead, that is an allowed cycle
 * day, and sets prevDate getPastDays back. getCycleDay maps a date to an allowed weekday or
 * month-day code, or -1, and isSameCycle and validateDates build on it. refreshDates must run
 * first, because these methods read the static lists it fills.
 */
package app.core;

import com.jaldavik.mobile.android.base.lib.DateUtils;
import com.jaldavik.smob.android.model.TransferTypes.TimeUnit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Vector;

import app.nativebridge.StringDecoder;

public abstract class RecurrenceSchedule extends BanktagDateChecker
{
	public
	RecurrenceSchedule(BankAccount acc)
	{
		super(acc);
	}
	
	public abstract int getMaxDays();
	public abstract int getMinDays();

	@Override
	public int getPastDays()
	{
		return getMaxDays();
	}

	@Override
	public int getFutureDays()
	{
		return getMinDays();
	}

	public abstract String getWeeklyIntervals();
	public abstract String getMonthlyIntervals();
	public abstract String getWeekDaysSpec();
	public abstract String getMonthDaysSpec();
	
	@Override
	public DateUtils.SimpleDate getNextDate()
	{
		return super.nextDate;
	}

	/**
	 * These lists are static, so all instances share them, and each refreshDates call replaces
	 * them.
	 */
	public static Vector<RepeatRule> rules;
	public static Vector<Integer> monthDays;
	public static Vector<Integer> weekDays;
	
	public static java.util.ArrayList<Integer> flexBankIds;

	@Override
	public void refreshDates()
	{
		// supportsFlexibleDates reads this list, so it needs refreshDates to have run first.
		flexBankIds = new java.util.ArrayList<Integer>();
		
		flexBankIds.add(32);
		
		String weekly = this.getWeeklyIntervals();
		String monthly = this.getMonthlyIntervals();
		
		this.rules = new Vector<RepeatRule>();
		// Reads weekly as two-digit codes, and only when its length is even. A code equal to
		// StringDecoder.___66(2009) adds intervals 1 to 4; any other code is parsed as an
		// interval, so "0102" gives weekly intervals 1 and 2.
		for (int i=0; weekly != null && weekly.length() % 2 == 0 && i < weekly.length(); i += 2)
			if (weekly.length() >= 2 && StringDecoder.___66(2009).equals(weekly.substring(i, i+2)))
			{
				this.rules.add(new RepeatRule(TimeUnit.WEEKLY, 1));
				this.rules.add(new RepeatRule(TimeUnit.WEEKLY, 2));				
				this.rules.add(new RepeatRule(TimeUnit.WEEKLY, 3));
				this.rules.add(new RepeatRule(TimeUnit.WEEKLY, 4));
			}
			else
				this.rules.add(new RepeatRule(TimeUnit.WEEKLY, Integer.parseInt(weekly.substring(i, i+2))));
		
		// Same parsing as the weekly string, but the special code adds monthly intervals 1, 2, 3,
		// 4, 6 and 12.
		for (int i=0; monthly != null && monthly.length() % 2 == 0 && i < monthly.length(); i += 2)
			if (monthly.length() >= 2 && StringDecoder.___66(2009).equals(monthly.substring(i, i+2)))
			{
				this.rules.add(new RepeatRule(TimeUnit.MONTHLY, 1));
				this.rules.add(new RepeatRule(TimeUnit.MONTHLY, 2));
				this.rules.add(new RepeatRule(TimeUnit.MONTHLY, 3));
				this.rules.add(new RepeatRule(TimeUnit.MONTHLY, 4));
				this.rules.add(new RepeatRule(TimeUnit.MONTHLY, 6));
				this.rules.add(new RepeatRule(TimeUnit.MONTHLY, 12));
			}
			else
				this.rules.add(new RepeatRule(TimeUnit.MONTHLY, Integer.parseInt(monthly.substring(i, i+2))));
		
		String weekdayspec = this.getWeekDaysSpec();
		String monthdayspec = this.getMonthDaysSpec();
		
		this.weekDays = new Vector<Integer>();
		this.monthDays = new Vector<Integer>();
		
		// One digit per weekday, using the 1 for Monday to 7 for Sunday numbering of getCycleDay.
		// A lone 0 is expanded to all seven days.
		for (int i=0; weekdayspec != null && i < weekdayspec.length(); i += 1)
			this.weekDays.add(Integer.parseInt(weekdayspec.substring(i, i+1)));

		if (this.weekDays.size() == 1 && this.weekDays.contains(0))
			for (int i=1; i<=7; i++)
				weekDays.add(i);
		
		// Two digits per month day. An odd length makes the last substring throw.
		for (int i=0; monthdayspec != null && i < monthdayspec.length(); i += 2)
			this.monthDays.add(Integer.parseInt(monthdayspec.substring(i, i+2)));
		
		// A lone 00 adds days 1 to 30 and codes 97 to 99. When flexible dates are supported,
		// getCycleDay reads 97 to 99 as the third-last, second-last and last day of the month.
		if (this.monthDays.size() == 1 && this.monthDays.contains(0))
		{
			for (int i=1; i<=30; i++)
				monthDays.add(i);
			for (int i=97; i<=99; i++)
				monthDays.add(i);
		}
		
		// Find Cycleday for required days in advance selection
		int adv = this.getFutureDays();
		if (adv < 1)
			adv = 1;
		
		// Moves forward one banking day at a time until the date is a cycle day for the first
		// rule's unit. With no rules, the first candidate is kept.
		DateUtils.SimpleDate t = DateUtils.getNextBanktagSimpleDate(adv);
		if (this.rules != null && !this.rules.isEmpty())
			while (getCycleDay(t, this.rules.firstElement().unit) == -1)
				t = DateUtils.getNextBanktagSimpleDate(++adv);
			
		this.nextDate = t;
		
		// Find latest date for required days in past selection
		adv = this.getPastDays();
		if (adv < 1)
			adv = 1;
		this.prevDate = DateUtils.getPrevBanktagSimpleDate(adv);
	}
	
	public boolean supportsFlexibleDates()
	{
		// Returns true when the bank's rzId is not in flexBankIds.
		return !flexBankIds.contains(config.getBankUser().bank.hbciPtParameters.rzId);
	}
	
	public final boolean
	isSameCycle(DateUtils.SimpleDate d1, DateUtils.SimpleDate d2, RepeatRule rule)
	{
		if (d1 == null || d2 == null)
			return true;

		int sc1 = this.getCycleDay(d1, rule.unit);
		int sc2 = this.getCycleDay(d2, rule.unit);
		
		// For monthly rules the difference counts months, so January to April gives 3. For weekly
		// rules, whole days are divided by 7 with integer division, so 15 days gives 2.
		long diff = rule.unit == TimeUnit.MONTHLY ? (d2.toCalendar().get(Calendar.YEAR) * 12 + d2.toCalendar().get(Calendar.MONTH)) - (d1.toCalendar().get(Calendar.YEAR) * 12 + d1.toCalendar().get(Calendar.MONTH))
				: (Math.round((d2.toCalendar().getTimeInMillis() - d1.toCalendar().getTimeInMillis()) / 1000.0 / 60 / 60 / 24) / 7);
		
		return
			sc1 != -1 && sc1 == sc2 && diff % rule.interval == 0
				&& (this.supportsFlexibleDates() || d1.day == d2.day);
	}
	
	public int getCycleDay(DateUtils.SimpleDate d, TimeUnit u)
	{
		if (d == null)
			return -1;
		return getCycleDay(d.toCalendar(), u);
	}
	
	public int getCycleDay(Calendar d, TimeUnit u)
	{
		if (d == null || u == null || u == TimeUnit.NONE)
			return -1;

		if (u == TimeUnit.WEEKLY)			
		{
			// Converts Calendar's Sunday=1 numbering to Monday=1 through Sunday=7, so Wednesday
			// (4) becomes 3.
			int wd = (d.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 7 : d.get(Calendar.DAY_OF_WEEK) - 1);
			return (this.weekDays.contains(wd)) ? wd : -1;
		}

		// Ultimo Behandlung
		int c = d.get(Calendar.DAY_OF_MONTH);
		int m = d.getActualMaximum(Calendar.DAY_OF_MONTH);
		// On the last day of the month, 99 is tried first, then 31, then 30. So February 28 in a
		// common year returns 30 when only 30 is listed.
		if (this.supportsFlexibleDates())
		{
			if (c == m && monthDays.contains(99))
				return 99;
			if (c == m && monthDays.contains(31))
				return 31;
			if (c == m && monthDays.contains(30))
				return 30;
			if (c == m - 1 && monthDays.contains(98))
				return 98;
			if (c == m - 2 && monthDays.contains(97))
				return 97;
			if (monthDays.contains(c))
				return c;
		}
		else
		{
			if  (monthDays.contains(c)) 
				return c;
		}
		return -1;
	}
	
	public int
	validateDates(DateUtils.SimpleDate from, DateUtils.SimpleDate end, RepeatRule rule)
	{
		// Returns -1 when the dates are valid, otherwise the resource id of the first check that
		// fails. Each later check is skipped once an error is set.
		int error = -1;
		
		DateUtils.SimpleDate start = DateUtils.CopyDate(end);

		// Without an end date, from must lie between nextDate and prevDate and is the date checked
		// against the cycle day. With an end date, end is checked against the cycle day instead.
		if (end == null)
		{
			error = from.isOnOrAfter(this.nextDate) ? -1 : StringResourceIds.tueb_fehler_vormindat;
			if (error < 0 && !from.isOnOrBefore(this.prevDate))
				error = StringResourceIds.tueb_fehler_nachmaxdat;
				
			start = DateUtils.CopyDate(from);
		}

		// Cycleday Check
		if (error < 0 && this.getCycleDay(start, rule.unit) == -1)
			error = StringResourceIds.hkdae_err_notAllowed;

		// general end date check
		if (end != null)
		{
			if (error < 0 && end.isOnOrBefore(from))
				error = StringResourceIds.tueb_fehler_vergangenheit;
			
			if (error < 0 && !isSameCycle(from, end, rule))
				error = StringResourceIds.hkdae_err_notSameDay;
		}

		return error;
	}
}
