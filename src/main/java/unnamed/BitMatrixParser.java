package unnamed;

public final class BitMatrixParser {

  public final BitMatrix bitMatrix;
  public boolean mirrored;
  public FormatInformation formatInfo;
  public Version version;

  /**
   * @param bitMatrix {@link BitMatrix} to parse
   * @throws FormatException if dimension is not >= 21 and 1 mod 4
   */
  public BitMatrixParser(BitMatrix bitMatrix) throws FormatException {
    int dimension = bitMatrix.height;
    if (dimension < 21 || (dimension & 0x03) != 1) {
      throw FormatException.getFormatInstance();
    }
    this.bitMatrix = bitMatrix;
  }

  /**
   * <p>Reads format information from one of its two locations within the QR Code.</p>
   *
   * @return {@link FormatInformation} encapsulating the QR Code's format info
   */
  public final FormatInformation readFormatInformation() throws FormatException {
    if (formatInfo != null) {
      return formatInfo;
    }

    // Read top-left format info bits
    int formatInfoBits1 = 0;
    for (int i = 0; i < 6; i++) {
      formatInfoBits1 = readBit(i, 8, formatInfoBits1);
    }
    // .. and skip a bit in the timing pattern ...
    formatInfoBits1 = readBit(7, 8, formatInfoBits1);
    formatInfoBits1 = readBit(8, 8, formatInfoBits1);
    formatInfoBits1 = readBit(8, 7, formatInfoBits1);
    // .. and skip a bit in the timing pattern ...
    for (int j = 5; j >= 0; j--) {
      formatInfoBits1 = readBit(8, j, formatInfoBits1);
    }

    // Read the top-right/bottom-left pattern
    int dimension = bitMatrix.height;
    int formatInfoBits2 = 0;
    int jMin = dimension - 7;
    for (int j = dimension - 1; j >= jMin; j--) {
      formatInfoBits2 = readBit(8, j, formatInfoBits2);
    }
    for (int i = dimension - 8; i < dimension; i++) {
      formatInfoBits2 = readBit(i, 8, formatInfoBits2);
    }

    formatInfo = FormatInformation.doDecodeFormatInformation(formatInfoBits1, formatInfoBits2);
    if (formatInfo == null) {
      // Retry with the format info mask removed
      formatInfo = FormatInformation.doDecodeFormatInformation(formatInfoBits1 ^ 0x5412, formatInfoBits2 ^ 0x5412);
    }
    if (formatInfo != null) {
      return formatInfo;
    }

    throw FormatException.getFormatInstance();
  }

  /**
   * <p>Reads version information from one of its two locations within the QR Code.</p>
   *
   * @return {@link Version} encapsulating the QR Code's version
   */
  public final Version readVersion() throws FormatException {
    if (version != null) {
      return version;
    }

    int dimension = bitMatrix.height;

    int provisionalVersion = (dimension - 17) / 4;
    if (provisionalVersion <= 6) {
      return Version.getVersionForNumber(provisionalVersion);
    }

    // Read top-right version info: 3 wide by 6 tall
    int versionBits = 0;
    int ijMin = dimension - 11;
    for (int j = 5; j >= 0; j--) {
      for (int i = dimension - 9; i >= ijMin; i--) {
        versionBits = readBit(i, j, versionBits);
      }
    }

    Version theParsedVersion = Version.decodeVersionInformation(versionBits);
    if (theParsedVersion != null && theParsedVersion.versionNumber * 4 + 17 == dimension) {
      version = theParsedVersion;
      return version;
    }

    // Hmm, failed. Try bottom left: 6 wide by 3 tall
    versionBits = 0;
    for (int i = 5; i >= 0; i--) {
      for (int j = dimension - 9; j >= ijMin; j--) {
        versionBits = readBit(i, j, versionBits);
      }
    }

    theParsedVersion = Version.decodeVersionInformation(versionBits);
    if (theParsedVersion != null && theParsedVersion.versionNumber * 4 + 17 == dimension) {
      version = theParsedVersion;
      return version;
    }
    throw FormatException.getFormatInstance();
  }

  public final int readBit(int i, int j, int bitIndex) {
    return (mirrored ? bitMatrix.get(j, i) : bitMatrix.get(i, j))
        ? bitIndex << 1 | 0x1
        : bitIndex << 1;
  }

  /**
   * Revert the mask removal done while reading the code words. The bit matrix should revert to its original state.
   */
  public final void remaskData() {
    if (formatInfo != null) {
      DataMask dataMask = DataMask.values()[formatInfo.dataMask];
      BitMatrix bitMatrix = this.bitMatrix;
      dataMask.getClass();
      int dimension = bitMatrix.height;
      for (int i = 0; i < dimension; i++) {
        for (int j = 0; j < dimension; j++) {
          if (dataMask.isMasked(i, j)) {
            bitMatrix.flip(j, i);
          }
        }
      }
    }
  }

}
