/*
 * Holds a calendar date and time of day in separate fields and moves it by whole days, hours,
 * minutes or seconds, carrying across month and year ends under Gregorian leap-year rules. Dates
 * are built from a field array, from an ISO-style string read at fixed character positions, or
 * field by field. p_toISOString writes the same layout that m_Date_new3 reads, so for years 0 to
 * 9999 parsing its output gives the same fields back. p_Compare4 orders two dates field by field,
 * from year down to milliseconds.
 */
package belravio.wordcross;

class C_DateBelraVio implements C_IComparableBelraVio
{

	int m_day;
	int m_hours;
	int m_millisecs;
	int m_minutes;
	int m_month;

	int m_seconds;
	int m_year;
 	/**
 	 * The constructor leaves month and day at 0, while p_clear, used by the array and string
 	 * builders, starts them at 1.
 	 */
 	public C_DateBelraVio(){
 		m_year=0;
 		m_month=0;
 		m_day=0;
 		m_hours=0;
 		m_minutes=0;
 		m_seconds=0;
 		m_millisecs=0;
	}

 	public final C_DateBelraVio m_Date_new( int _year,int _month,int _day,int _hours,int _minutes,int _seconds,int _millis ){
 		m_year=_year;
 		m_month=_month;
 		m_day=_day;
 		m_hours=_hours;
 		m_minutes=_minutes;
 		m_seconds=_seconds;
 		m_millisecs=_millis;
 		return this;
	}

 	public final void p_clear(){
 		m_year=0;
 		m_month=1;
 		m_day=1;
 		m_hours=0;
 		m_minutes=0;
 		m_seconds=0;
 		m_millisecs=0;
	}

 	/**
 	 * Missing trailing items keep p_clear's defaults; for example, {2024,5} gives 2024-05-01
 	 * 00:00:00.000.
 	 */
 	public final C_DateBelraVio m_Date_new2( int[] _items ){
 		p_clear();
 		if( bb_std_langBelraVio.length( _items )>0 ){
 			m_year=_items[0];
		}
 		if( bb_std_langBelraVio.length( _items )>1 ){
 			m_month=_items[1];
		}
 		if( bb_std_langBelraVio.length( _items )>2 ){
 			m_day=_items[2];
		}
 		if( bb_std_langBelraVio.length( _items )>3 ){
 			m_hours=_items[3];
		}
 		if( bb_std_langBelraVio.length( _items )>4 ){
 			m_minutes=_items[4];
		}
 		if( bb_std_langBelraVio.length( _items )>5 ){
 			m_seconds=_items[5];
		}
 		if( bb_std_langBelraVio.length( _items )>6 ){
 			m_millisecs=_items[6];
		}
 		return this;
	}

 	public final C_DateBelraVio m_Date_new3( String _str ){
 		p_clear();
 		// Each field is read only if the string reaches that field's end position; for example,
 		// "2024-05-17" sets the date and leaves the time at midnight. Separators are never
 		// checked, and a non-numeric slice makes Integer.parseInt throw NumberFormatException.
 		if( _str.length()>=4 ){
 			m_year=Integer.parseInt( bb_std_langBelraVio.slice( _str,0,4 ).trim() );
		}
 		if( _str.length()>=7 ){
 			m_month=Integer.parseInt( bb_std_langBelraVio.slice( _str,5,7 ).trim() );
		}
 		if( _str.length()>=10 ){
 			m_day=Integer.parseInt( bb_std_langBelraVio.slice( _str,8,10 ).trim() );
		}
 		if( _str.length()>=13 ){
 			m_hours=Integer.parseInt( bb_std_langBelraVio.slice( _str,11,13 ).trim() );
		}
 		if( _str.length()>=16 ){
 			m_minutes=Integer.parseInt( bb_std_langBelraVio.slice( _str,14,16 ).trim() );
		}
 		if( _str.length()>=19 ){
 			m_seconds=Integer.parseInt( bb_std_langBelraVio.slice( _str,17,19 ).trim() );
		}
 		if( _str.length()>=23 ){
 			m_millisecs=Integer.parseInt( bb_std_langBelraVio.slice( _str,20,23 ).trim() );
		}
 		return this;
	}

 	public static boolean m_isLeapYear( int _y ){
 		// The checks run from 400 down to 4 so the exceptions win: 2000 is a leap year, 1900 is
 		// not, and 2024 is.
 		if( _y%400==0 ){
 			return true;
		}else{
 			if( _y%100==0 ){
 				return false;
			}else{
 				return _y%4==0;
			}
		}
	}

 	public static int m_getDaysInMonth( int _m,int _y ){
 		// Index 0 is padding so that the month number indexes the table directly; February is
 		// decided by the leap-year check, and months outside 1 to 12 give 0.
 		int[] _days=new int[]{ 0,31,28,31,30,31,30,31,31,30,31,30,31 };
 		if( _m==2 ){
 			if( m_isLeapYear( _y ) ){
 				return 29;
			}else{
 				return 28;
			}
		}else{
 			if( _m>=1 && _m<=12 ){
 				return _days[_m];
			}
		}
		return 0;
	}

 	public final void p_addOneDay(){
 		// Carries into the next month or year; for example, 2023-12-31 becomes 2024-01-01.
 		if( m_day<m_getDaysInMonth( m_month,m_year ) ){
 			m_day+=1;
		}else{
 			if( m_month<12 ){
 				m_month+=1;
 				m_day=1;
			}else{
 				m_year+=1;
 				m_month=1;
 				m_day=1;
			}
		}
	}

 	public final void p_subtractOneDay(){
 		// Borrows from the previous month using its real length; for example, 2024-03-01 becomes
 		// 2024-02-29.
 		if( m_day>1 ){
 			m_day-=1;
		}else{
 			if( m_month>1 ){
 				m_month-=1;
 				m_day=m_getDaysInMonth( m_month,m_year );
			}else{
 				m_year-=1;
 				m_month=12;
 				m_day=31;
			}
		}
	}

 	public final void p_addOneHour(){
 		// Hour, minute and second steps wrap their own field and then call the next larger step,
 		// so one call can ripple up to the year.
 		if( m_hours<23 ){
 			m_hours+=1;
		}else{
 			m_hours=0;
 			p_addOneDay();
		}
	}

 	public final void p_subtractOneHour(){
 		if( m_hours>0 ){
 			m_hours-=1;
		}else{
 			m_hours=23;
 			p_subtractOneDay();
		}
	}

 	public final void p_addOneMinute(){
 		if( m_minutes<59 ){
 			m_minutes+=1;
		}else{
 			m_minutes=0;
 			p_addOneHour();
		}
	}

 	public final void p_subtractOneMinute(){
 		if( m_minutes>0 ){
 			m_minutes-=1;
		}else{
 			m_minutes=59;
 			p_subtractOneHour();
		}
	}

 	public final void p_addOneSecond(){
 		if( m_seconds<59 ){
 			m_seconds+=1;
		}else{
 			m_seconds=0;
 			p_addOneMinute();
		}
	}

 	public final void p_subtractOneSecond(){
 		if( m_seconds>0 ){
 			m_seconds-=1;
		}else{
 			m_seconds=59;
 			p_subtractOneMinute();
		}
	}

 	public final void p_shiftBy( int _days,int _hours,int _minutes,int _seconds ){
 		// Seconds are first folded into minutes, minutes into hours and hours into days, then the
 		// date moves one unit per step. For example, 3725 seconds becomes 1 hour, 2 minutes and 5
 		// seconds. Java's % keeps the dividend's sign, so -90 seconds becomes -1 minute and -30
 		// seconds and steps backward.
 		_minutes+=_seconds/60;
 		_seconds=_seconds%60;
 		_hours+=_minutes/60;
 		_minutes=_minutes%60;
 		_days+=_hours/24;
 		_hours=_hours%24;
 		int _n;
 		_n=bb_mathBelraVio.g_Abs( _days );
 		if( _days>0 ){
 			for( int _i=0;_i<_n;_i=_i+1 ){
 				p_addOneDay();
			}
		}else{
 			if( _days<0 ){
 				for( int _i2=0;_i2<_n;_i2=_i2+1 ){
 					p_subtractOneDay();
				}
			}
		}
 		_n=bb_mathBelraVio.g_Abs( _hours );
 		if( _hours>0 ){
 			for( int _i3=0;_i3<_n;_i3=_i3+1 ){
 				p_addOneHour();
			}
		}else{
 			if( _hours<0 ){
 				for( int _i4=0;_i4<_n;_i4=_i4+1 ){
 					p_subtractOneHour();
				}
			}
		}
 		_n=bb_mathBelraVio.g_Abs( _minutes );
 		if( _minutes>0 ){
 			for( int _i5=0;_i5<_n;_i5=_i5+1 ){
 				p_addOneMinute();
			}
		}else{
 			if( _minutes<0 ){
 				for( int _i6=0;_i6<_n;_i6=_i6+1 ){
 					p_subtractOneMinute();
				}
			}
		}
 		_n=bb_mathBelraVio.g_Abs( _seconds );
 		if( _seconds>0 ){
 			for( int _i7=0;_i7<_n;_i7=_i7+1 ){
 				p_addOneSecond();
			}
		}else{
 			if( _seconds<0 ){
 				for( int _i8=0;_i8<_n;_i8=_i8+1 ){
 					p_subtractOneSecond();
				}
			}
		}
	}

 	public final String p_toISOString(){
 		// Each field is zero-padded by adding zeros in front and keeping the last 4, 2 or 3
 		// characters; for example, year 987 gives "0987" and 5 ms gives "005".
 		return bb_std_langBelraVio.slice( "000"+String.valueOf( m_year ),-4 )+"-"+bb_std_langBelraVio.slice( "0"+String.valueOf( m_month ),-2 )+"-"+bb_std_langBelraVio.slice( "0"+String.valueOf( m_day ),-2 )+"T"+bb_std_langBelraVio.slice( "0"+String.valueOf( m_hours ),-2 )+":"+bb_std_langBelraVio.slice( "0"+String.valueOf( m_minutes ),-2 )+":"+bb_std_langBelraVio.slice( "0"+String.valueOf( m_seconds ),-2 )+"."+bb_std_langBelraVio.slice( "00"+String.valueOf( m_millisecs ),-3 );
	}
	@Override
	public final int p_Compare4( Object _o ){
		// A null or non-date argument makes this date compare as greater, returning 1.
		final C_DateBelraVio _d=bb_std_langBelraVio.as( C_DateBelraVio.class, _o );
		if( _d!=null ){
			if( m_year>_d.m_year ){
				return 1;
			}else{
				if( m_year<_d.m_year ){
					return -1;
				}else{
					if( m_month>_d.m_month ){
						return 1;
					}else{
						if( m_month<_d.m_month ){
							return -1;
						}else{
							if( m_day>_d.m_day ){
								return 1;
							}else{
								if( m_day<_d.m_day ){
									return -1;
								}else{
									if( m_hours>_d.m_hours ){
										return 1;
									}else{
										if( m_hours<_d.m_hours ){
											return -1;
										}else{
											if( m_minutes>_d.m_minutes ){
												return 1;
											}else{
												if( m_minutes<_d.m_minutes ){
													return -1;
												}else{
													if( m_seconds>_d.m_seconds ){
														return 1;
													}else{
														if( m_seconds<_d.m_seconds ){
															return -1;
														}else{
															if( m_millisecs>_d.m_millisecs ){
																return 1;
															}else{
																if( m_millisecs<_d.m_millisecs ){
																	return -1;
																}else{
																	return 0;
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}else{
			return 1;
		}
	}

 	/**
 	 * Returns the object without setting any field, so it keeps the constructor's zeros.
 	 */
 	public final C_DateBelraVio m_Date_new4(){
		return this;
	}
}
