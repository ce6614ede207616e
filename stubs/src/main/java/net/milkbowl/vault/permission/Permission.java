// Stand-in for Vault's Permission service; the stand-in server registers none, so permissions come from operator status.
package net.milkbowl.vault.permission;

public abstract class Permission {
}
