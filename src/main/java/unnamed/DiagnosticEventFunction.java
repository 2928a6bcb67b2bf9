/*
 * Function1 bound to an AndroidDiagnosticEventRepository, so that one of three static repository
 * methods can be passed where a single-argument function over DiagnosticEvent values is expected.
 */
package unnamed;

import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;
import kotlin.jvm.functions.Function1;

public final class DiagnosticEventFunction implements Function1 {
    public final int kind;
    public final AndroidDiagnosticEventRepository repository;

    public DiagnosticEventFunction(AndroidDiagnosticEventRepository androidDiagnosticEventRepository, int kind) {
        this.kind = kind;
        this.repository = androidDiagnosticEventRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 returns d's result as it is, while kind 1 and every other kind box the boolean
        // from c or e, so callers of those kinds always get a Boolean; the argument must be a
        // DiagnosticEvent in every case.
        switch (this.kind) {
            case 0:
                return AndroidDiagnosticEventRepository.d(this.repository, (DiagnosticEventRequestOuterClass.DiagnosticEvent) obj);
            case 1:
                return Boolean.valueOf(AndroidDiagnosticEventRepository.c(this.repository, (DiagnosticEventRequestOuterClass.DiagnosticEvent) obj));
            default:
                return Boolean.valueOf(AndroidDiagnosticEventRepository.e(this.repository, (DiagnosticEventRequestOuterClass.DiagnosticEvent) obj));
        }
    }
}
