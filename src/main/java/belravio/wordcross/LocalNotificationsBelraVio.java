package belravio.wordcross;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Local notifications: each slot is one AlarmManager alarm that makes
 * LocalNotificationBelraVioReceiver post the notification when it is due.
 */
class LocalNotificationsBelraVio{
	Context context;
	LocalNotificationsBelraVio(Context context){
		this.context=context;
	}
	/**
	 * The alarm's intent for a slot; slots differ by request code, so the extras do not matter
	 * when cancelling.
	 */
	PendingIntent AlarmIntent(int slot,String title,String message,boolean withSound){
		Intent intent=new Intent(context,LocalNotificationBelraVioReceiver.class);
		intent.putExtra("slot",slot).putExtra("title",title).putExtra("message",message).putExtra("sound",withSound);
		return PendingIntent.getBroadcast(context,slot,intent,PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
	}
	/**
	 * Replaces the slot's alarm with one due after the given time from now.
	 */
	void setNotification(int slot,int days,int hours,int minutes,int seconds,String title,String message,boolean withSound){
		long delay=(((days*24L+hours)*60L+minutes)*60L+seconds)*1000L;
		AlarmManager alarms=(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		alarms.set(AlarmManager.RTC_WAKEUP,System.currentTimeMillis()+delay,AlarmIntent(slot,title,message,withSound));
	}
	void cancelNotification(int slot){
		AlarmManager alarms=(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		alarms.cancel(AlarmIntent(slot,"","",false));
	}
	void removeDeliveredNotifications(){
		((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
	}
}
