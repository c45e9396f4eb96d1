package belravio.wordcross;

/**
 * One coin store row: icon, app name, detail line and the app's package.
 */
class AppInfoBelraVioModel{
	private int icon;
	private String appname;
	private String detail;
	private String packageName;
	public int getIcon(){
		return icon;
	}
	public void setIcon(int icon){
		this.icon=icon;
	}
	public String getAppname(){
		return appname;
	}
	public void setAppname(String appname){
		this.appname=appname;
	}
	public String getDetail(){
		return detail;
	}
	public void setDetail(String detail){
		this.detail=detail;
	}
	public String getPackage(){
		return packageName;
	}
	public void setPackage(String packageName){
		this.packageName=packageName;
	}
}
