/*
 * Implements a one-argument function with three bodies chosen by caseIndex. Index 0 forwards an
 * HttpClientConfig to HttpClientKt.a, index 1 tests whether a Character is a colon, and any other
 * index adds an element to a serial descriptor builder.
 */
package unnamed;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientKt;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.IntSerializer;

public final class SwitchFunction1 implements Function1 {
    public final int caseIndex;

    public SwitchFunction1(final int case0) {
        this.caseIndex = case0;
    }

    @Override
    public final Object invoke(final Object p0) {
        switch (this.caseIndex) {
//<editor-fold desc="Case 0">
            case 0 -> {
                return HttpClientKt.a((HttpClientConfig) p0);
            }
//</editor-fold>

//<editor-fold desc="Case 1">
            case 1 -> {
                return ((Character) p0).charValue() == ':';
            }
//</editor-fold>

//<editor-fold desc="Case default">
            default -> {
                final ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) p0;
                builder.getClass();
                // Adds a required Int element named months with kv0.s as its annotations; false
                // marks it as not optional.
                builder.element("months", IntSerializer.INSTANCE.getDescriptor(), kv0.s, false);
                return Unit.INSTANCE;
            }
//</editor-fold>
        }
    }
}
