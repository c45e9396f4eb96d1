/*
 * Builds and posts a notification from the alarm intent's extras, which are the title, message,
 * sound flag and slot. Tapping it launches the game activity.
 */
package belravio.wordcross;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Posts the notification of a due alarm; tapping it opens the game.
 */
public class LocalNotificationBelraVioReceiver extends BroadcastReceiver{
	static final String CHANNEL="bonus";
	@Override
	public void onReceive(Context context,Intent intent){
		NotificationManager manager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		String title=intent.getStringExtra("title");
		Notification.Builder builder;
		// From API 26 a notification needs a channel. Creating an existing channel id again only
		// updates its name, here the notification title.
		if(Build.VERSION.SDK_INT>=26){
			manager.createNotificationChannel(new NotificationChannel(CHANNEL,title,NotificationManager.IMPORTANCE_DEFAULT));
			builder=new Notification.Builder(context,CHANNEL);
		}else{
			builder=new Notification.Builder(context);
		}
		// FLAG_IMMUTABLE fixes the launch intent, which recent Android versions require to be
		// declared.
		PendingIntent open=PendingIntent.getActivity(context,0,new Intent(context,BBBelraVioActivity.class),PendingIntent.FLAG_IMMUTABLE);
		builder.setSmallIcon(android.R.drawable.star_on).setContentTitle(title).setContentText(intent.getStringExtra("message")).setAutoCancel(true).setContentIntent(open);
		// With the sound flag set, the default notification sound plays. Otherwise no defaults are
		// applied.
		if(intent.getBooleanExtra("sound",false)){
			builder.setDefaults(Notification.DEFAULT_SOUND);
		}
		// The slot is the notification id, so a later alarm for the same slot replaces the earlier
		// notification. A missing slot extra posts as 0.
		manager.notify(intent.getIntExtra("slot",0),builder.build());
	}
}
