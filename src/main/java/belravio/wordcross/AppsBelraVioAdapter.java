/*
 * Binds coin-store rows from a list of app models into a RecyclerView. Each bound row gets a click
 * handler that first reports the package to the listener, then asks the package manager for it
 * and, only when that lookup fails, opens a market URL ending in the package name.
 */
package belravio.wordcross;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The coin store's rows. A tap settles the row's coins through the listener and opens the store
 * page of an app that is not installed.
 */
class AppsBelraVioAdapter extends RecyclerView.Adapter<AppsBelraVioAdapter.ViewHolder>{
	private Context context;
	private ArrayList<AppInfoBelraVioModel> apps;
	private AppInstallBelraVioListener listener;
	/**
	 * The list is held as given, and its size drives getItemCount.
	 */
	AppsBelraVioAdapter(Context context,ArrayList<AppInfoBelraVioModel> apps,AppInstallBelraVioListener listener){
		this.context=context;
		this.apps=apps;
		this.listener=listener;
	}
	static class ViewHolder extends RecyclerView.ViewHolder{
		ImageView icon;
		TextView appname;
		TextView detail;
		ViewHolder(View row){
			super(row);
			icon=(ImageView)row.findViewById(R.id.iv_icon);
			appname=(TextView)row.findViewById(R.id.tv_appname);
			detail=(TextView)row.findViewById(R.id.tv_detail);
		}
	}
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
		return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_app,parent,false));
	}
	@Override
	public void onBindViewHolder(ViewHolder holder,int position){
		final AppInfoBelraVioModel app=apps.get(position);
		holder.icon.setImageResource(app.getIcon());
		holder.appname.setText(app.getAppname());
		holder.detail.setText(app.getDetail());
		holder.itemView.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// The package is passed as both arguments, and the listener hears of the tap
				// before the install check, so it runs whether or not the app is installed.
				listener.appInstall(app.getPackage(),app.getPackage());
				try{
					// The result is unused: a missing package throws NameNotFoundException, the
					// only path to the store page.
					context.getPackageManager().getPackageInfo(app.getPackage(),0);
				}catch(PackageManager.NameNotFoundException e){
					bb_utilitiesBelraVio.g_launchBrowser(bb_BelraVio.g_marketUriBase[1]+app.getPackage());
				}
			}
		});
	}
	@Override
	public int getItemCount(){
		return apps.size();
	}
}
