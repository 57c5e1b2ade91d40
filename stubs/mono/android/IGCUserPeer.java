// Stand-in for the Xamarin.Android runtime's IGCUserPeer: the runtime's GC bridge keeps
// objects alive through it.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
