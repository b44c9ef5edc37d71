/*
 * A mutable box around one set of string names, whose field may be reassigned.
 */
package app.backup;

import java.util.Set;

public final class SetHolder {
	public Set<String> names;

	public SetHolder(Set<String> names) {
		this.names = names;
	}
}
