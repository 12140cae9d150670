/*
 * Declares a key type spec, generic over PublicK, PrivateK and KP, that extends AlgorithmSpec and
 * supplies an RsaKeyProvider.RsaKeyFactory template. KeyEncoding holds the named encoding formats:
 * DER and PEM, each plain or PKCS#1, and JWK, and every format's toString returns its name. Four
 * nested key-type interfaces fix the type arguments with their own marker and public-encoding
 * interfaces. Each of them returns its own singleton AlgorithmIdentifier from a default getId.
 */
package unnamed;

public interface KeyTypeSpec<PublicK extends KeyTypeSpec.KeyEncoding, PrivateK, KP> extends AlgorithmSpec {

  interface KeyEncoding {

    abstract class EncodingFormat implements NamedFormat {

      public abstract static class DerEncoding extends EncodingFormat {

        /**
         * The plain DER singleton is held on DerEncoding, and DerPlainFormat keeps Object's
         * identity equality, unlike the PKCS#1 and JWK formats.
         */
        public static final DerPlainFormat INSTANCE = new DerPlainFormat();
        public static final class DerPlainFormat extends DerEncoding {
          @Override
          public final String getName() {
            return "DER";
          }
        }
        public static final class DerPkcs1Format extends DerEncoding {

          public static final DerPkcs1Format INSTANCE = new DerPkcs1Format();
          @Override
          public final String getName() {
            return "DER/PKCS#1";
          }

          /**
           * Equality depends only on the class, so any two DerPkcs1Format instances are equal.
           */
          @Override
          public final boolean equals(Object other) {
            if (this == other) {
              return true;
            }
            if (!(other instanceof DerPkcs1Format)) {
              return false;
            }
            return true;
          }

          /**
           * A constant hash code matches the class-only equality.
           */
          @Override
          public final int hashCode() {
            return 1950278528;
          }
        }
      }

      public static final class JwkFormat extends EncodingFormat {

        public static final JwkFormat INSTANCE = new JwkFormat();
        @Override
        public final String getName() {
          return "JWK";
        }

        /**
         * Any two JwkFormat instances are equal; the constant hash code below matches this.
         */
        @Override
        public final boolean equals(Object other) {
          if (this == other) {
            return true;
          }
          if (!(other instanceof JwkFormat)) {
            return false;
          }
          return true;
        }

        @Override
        public final int hashCode() {
          return -1819476043;
        }
      }
      public abstract static class PemEncoding extends EncodingFormat {

        /**
         * As with DER, the plain PEM singleton sits on PemEncoding, and PemPlainFormat compares by
         * identity.
         */
        public static final PemPlainFormat INSTANCE = new PemPlainFormat();
        public static final class PemPlainFormat extends PemEncoding {
          @Override
          public final String getName() {
            return "PEM";
          }
        }
        public static final class PemPkcs1Format extends PemEncoding {

          public static final PemPkcs1Format INSTANCE = new PemPkcs1Format();
          @Override
          public final String getName() {
            return "PEM/PKCS#1";
          }

          /**
           * Any two PemPkcs1Format instances are equal, with a matching constant hash code.
           */
          @Override
          public final boolean equals(Object other) {
            if (this == other) {
              return true;
            }
            if (!(other instanceof PemPkcs1Format)) {
              return false;
            }
            return true;
          }

          @Override
          public final int hashCode() {
            return 1593110343;
          }
        }
      }

      /**
       * Final, so every format prints as its name, e.g. "PEM/PKCS#1" for PemPkcs1Format.
       */
      @Override
      public final String toString() {
        return getName();
      }
    }
  }

  /**
   * Binds PublicK to PrivateKeyPublic and PrivateK to PrivateKeyMarker, leaving KP as Object; the
   * other three key types follow the same pattern.
   */
  interface PrivateKeyType
      extends KeyTypeSpec<PrivateKeyType.PrivateKeyPublic,
          PrivateKeyType.PrivateKeyMarker, Object> {

    interface PrivateKeyMarker {
    }
    interface PrivateKeyPublic extends KeyEncoding {
    }
    /**
     * Every implementation shares the one PrivateKeyIdProvider instance as its id.
     */
    @Override
    default AlgorithmIdentifier<PrivateKeyType> getId() {
      return PrivateKeyType.PrivateKeyIdProvider.INSTANCE;
    }

    final class PrivateKeyIdProvider extends AlgorithmIdentifier<PrivateKeyType> {
      public static final PrivateKeyIdProvider INSTANCE = new PrivateKeyIdProvider();
    }
  }

  interface PrimaryKeyType extends
      KeyTypeSpec<PrimaryKeyType.PrimaryKeyPublic, PrimaryKeyType.PrimaryKeyMarker, Object> {

    interface PrimaryKeyMarker {
    }
    interface PrimaryKeyPublic extends KeyEncoding {
    }
    @Override
    default AlgorithmIdentifier<PrimaryKeyType> getId() {
      return PrimaryKeyType.PrimaryKeyIdProvider.INSTANCE;
    }

    final class PrimaryKeyIdProvider extends AlgorithmIdentifier<PrimaryKeyType> {
      public static final PrimaryKeyIdProvider INSTANCE = new PrimaryKeyIdProvider();
    }
  }
  interface SecondaryKeyType extends KeyTypeSpec<SecondaryKeyType.SecondaryKeyPublic,
      SecondaryKeyType.SecondaryKeyMarker, Object> {

    interface SecondaryKeyMarker {
    }
    interface SecondaryKeyPublic extends KeyEncoding {
      /**
       * Of the four public-encoding interfaces, this is the only one that exposes a key format
       * descriptor.
       */
      KeyFormatDescriptor getKeyFormat();
    }
    @Override
    default AlgorithmIdentifier<SecondaryKeyType> getId() {
      return SecondaryKeyType.SecondaryKeyIdProvider.INSTANCE;
    }

    final class SecondaryKeyIdProvider extends AlgorithmIdentifier<SecondaryKeyType> {
      public static final SecondaryKeyIdProvider INSTANCE = new SecondaryKeyIdProvider();
    }
  }
  interface TertiaryKeyType
      extends KeyTypeSpec<TertiaryKeyType.TertiaryKeyPublic, TertiaryKeyType.TertiaryKeyMarker, Object> {

    interface TertiaryKeyMarker {
    }
    interface TertiaryKeyPublic extends KeyEncoding {
    }
    @Override
    default AlgorithmIdentifier<TertiaryKeyType> getId() {
      return TertiaryKeyType.TertiaryKeyIdProvider.INSTANCE;
    }

    final class TertiaryKeyIdProvider extends AlgorithmIdentifier<TertiaryKeyType> {
      public static final TertiaryKeyIdProvider INSTANCE = new TertiaryKeyIdProvider();
    }
  }
  RsaKeyProvider.RsaKeyFactory getKeyTemplate();
}
