// Stand-in for the Xamarin.Android runtime's TypeManager: Activate records peer and managed type.
package mono.android;

public class TypeManager
{
	public static final java.util.Map<Object, String> peers = new java.util.IdentityHashMap<> ();

	public static void Activate (String typeName, String sig, Object instance, Object[] parameterList)
	{
		peers.put (instance, typeName);
	}
}
