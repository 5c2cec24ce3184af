package sony.ucp;

/**
 * Name, model and version of the running application, set by its UCPmain before anything else is
 * built.
 */
public class AppInfo {
	private static String appName = "";
	private static String modelName = "";
	private static String version = "";
	private static String ucppType = "";

	public static void setAppName(String name) {
		appName = name;
	}

	public static String getAppName() {
		return appName;
	}

	public static void setModelName(String name) {
		modelName = name;
	}

	/** The model that a slot must hold for this application to drive it. */
	public static String getModelName() {
		return modelName;
	}

	public static void setVersion(String v) {
		version = v;
	}

	public static String getVersion() {
		return version;
	}

	/** Type of the user control protocol the application speaks. */
	public static void setUcppType(String type) {
		ucppType = type;
	}
}
