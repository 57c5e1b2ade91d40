// Stand-in for the Xamarin.Android runtime's IGCUserPeer, used by its GC bridge.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
