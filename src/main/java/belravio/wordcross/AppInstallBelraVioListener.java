package belravio.wordcross;

/**
 * The coin store's owner: opens the store, and settles a row's coins for its app.
 */
interface AppInstallBelraVioListener{
	void appInstall(String packageName,String packageNamecoins);
	void storeDialog();
}
