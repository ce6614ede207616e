// Stand-in for WorldGuard's DefaultDomain: the players of a region, by UUID. Its player domain is itself here.
package com.sk89q.worldguard.domains;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class DefaultDomain {
	private final Set<UUID> ids = new LinkedHashSet<UUID>();

	public void addPlayer(UUID id) { ids.add(id); }

	public int size() { return ids.size(); }

	public DefaultDomain getPlayerDomain() { return this; }

	public Set<UUID> getUniqueIds() { return ids; }
}
