// Stand-in for the Xamarin.Android runtime's Runtime: register binds the n_ methods in C
// (stubs/monodroid.c), and their calls reach handler, the managed side, which no Mono runs here.
package mono.android;

public class Runtime
{
	public interface Handler
	{
		void invoke (String managedType, Object peer, String method, Object[] args);
	}

	public static Handler handler;

	static {
		System.loadLibrary ("monodroid");
	}

	public static native void register (String managedType, Class nativeClass, String methods);

	static void call (String managedType, Object peer, String method, Object[] args)
	{
		handler.invoke (managedType, peer, method, args);
	}
}
