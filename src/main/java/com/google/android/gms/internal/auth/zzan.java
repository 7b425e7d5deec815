/*
 * Implements every zzas callback by throwing UnsupportedOperationException, so any transaction
 * code from 1 to 7 that zzas.zza dispatches to an instance ends in that exception. zzf, zzg and
 * zzh are final, which leaves only zzb to zze open to subclasses.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

import app.auth.AccountTransfer;
import app.auth.AccountTransferChunk;
import app.auth.AccountTransferPayload;

public class zzan extends zzas {

	@Override
	public void zzb(byte[] transformedPayload) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void zzc(AccountTransferChunk chunk) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void zzd(Status status) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void zze() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void zzf(Status status, AccountTransfer details) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void zzg(Status status, AccountTransferPayload payload) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void zzh(Status status) {
		throw new UnsupportedOperationException();
	}
}
