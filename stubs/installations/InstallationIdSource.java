// Stand-in for the remote-config SDK's installations source (not served).
package installations;

public interface InstallationIdSource {
}
