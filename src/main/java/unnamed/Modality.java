/*
 * Four modalities, each with a fixed integer code from 0 to 3 that getValue returns for
 * ProtoSupport.NumberedEnum.
 */
package unnamed;

public enum Modality implements ProtoSupport.NumberedEnum {
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);

    public final int value;

    Modality(int value) {
        this.value = value;
    }

    @Override // unnamed.ProtoSupport.NumberedEnum
    public final int getValue() {
        return this.value;
    }
}
