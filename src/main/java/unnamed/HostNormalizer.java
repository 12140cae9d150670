/*
 * Canonicalizes URL hosts: IPv6 literals are parsed into 16 bytes and printed again in compressed
 * form, while other hosts go through IDN conversion, lowercasing and a character check, with null
 * signalling an invalid host. It also builds a star-projection type from a type parameter's first
 * upper bound, maps a small index through a fixed table, and exposes a class's mapped supertypes
 * as an Iterable. The remaining interface members keep no state: options are ignored, clear does
 * nothing and no attribute map is returned.
 */
package unnamed;

import java.net.IDN;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HostNormalizer implements AttributeStore.Handler, NeighborProvider {

    public static final HostNormalizer INSTANCE = new HostNormalizer();

    /**
     * Parses host[start, end) as IPv6 into 16 bytes and returns null on any syntax error;
     * pieceIndex is the next byte to fill and compress the byte index just after a "::". Example:
     * "1::2" writes 00 01, skips two zero bytes at "::" (compress 4), writes 00 02 at bytes 4 and
     * 5, then shifts those two bytes to the end, giving 00 01, twelve zeros, 00 02.
     */
    public static final InetAddress parseIpv6(int start, int end, String host) {
        byte[] address = new byte[16];
        int pieceIndex = 0;
        int compress = -1;
        int groupOffset = -1;
        int pointer = start;

        while (pointer < end) {
            // Reaching 16 bytes with input still left means there are too many groups.
            if (pieceIndex == address.length) {
                return null;
            }

            if (pointer + 2 <= end && StringReplacer.startsWithAt(pointer, host, "::", false)) {
                // Found the "::" contraction; only one is allowed per address.
                if (compress != -1) {
                    return null;
                }
                pointer += 2;
                // Skipping two bytes makes "::" stand for at least one zero group.
                pieceIndex += 2;
                compress = pieceIndex;

                if (pointer == end) {
                    break;
                }
            } else if (pieceIndex != 0) {
                // Scan for another piece separator.
                if (!StringReplacer.startsWithAt(pointer, host, ":", false)) {
                    if (!StringReplacer.startsWithAt(pointer, host, ".", false)) {
                        return null;
                    }

                    // Decode the dot notation IPv4 address, starting over at the current group.
                    int addressOffset = pieceIndex - 2;
                    int ipv4Index = addressOffset;
                    pointer = groupOffset;
                    while (pointer < end) {
                        if (ipv4Index == address.length) {
                            return null;
                        }

                        if (ipv4Index != addressOffset) {
                            if (host.charAt(pointer) != '.') {
                                return null;
                            }
                            pointer++;
                        }

                        // Decode octet value.
                        int value = 0;
                        int octetStart = pointer;
                        while (pointer < end) {
                            char c = host.charAt(pointer);

                            if (KotlinUtils.compare(c, '0') < 0 || KotlinUtils.compare(c, '9') > 0) {
                                break;
                            }
                            if (value == 0 && octetStart != pointer) {
                                // Reject unnecessary leading '0's.
                                return null;
                            }
                            value = (value * 10) + c - '0';
                            if (value > 255) {
                                return null;
                            }
                            pointer++;
                        }
                        if (pointer - octetStart == 0) {
                            return null;
                        }
                        address[ipv4Index] = (byte) value;
                        ipv4Index++;
                    }
                    // Exactly four octets are required.
                    if (ipv4Index != addressOffset + 4) {
                        return null;
                    }
                    // The four bytes cover the rewritten group plus one more, so pieceIndex
                    // advances by the two bytes not yet counted; an IPv4 tail always ends the
                    // address.
                    pieceIndex += 2;
                    break;
                }

                pointer++;
            }

            // Decode a group of hex digits.
            groupOffset = pointer;
            int doubleByte = 0;
            while (pointer < end) {
                int digit = HexUtils.parseHexDigit(host.charAt(pointer));
                if (digit == -1) break;

                doubleByte = (doubleByte << 4) + digit;
                pointer++;
            }

            int groupLength = pointer - groupOffset;
            // A group must have one to four hex digits, so doubleByte fits in 16 bits once
            // accepted.
            if (groupLength == 0 || groupLength > 4) {
                return null;
            }

            address[pieceIndex++] = (byte) ((doubleByte >>> 8) & 0xff);
            address[pieceIndex++] = (byte) (doubleByte & 0xff);
        }

        // Too few bytes is valid only with "::": the bytes after compress move to the end and the
        // gap they leave is zero-filled.
        if (pieceIndex != address.length) {
            if (compress == -1) {
                return null;
            }
            int compressLength = pieceIndex - compress;
            System.arraycopy(address, compress, address, address.length - compressLength, compressLength);
            Arrays.fill(address, compress, (address.length - pieceIndex) + compress, (byte) 0);
        }
        try {
            return InetAddress.getByAddress(address);
        } catch (UnknownHostException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds the type a star projection stands for: the containing declaration's type parameters
     * become substitution targets, the first upper bound is substituted with out variance, and a
     * null result falls back to the built-ins default bound. Classifier and property containers
     * differ only in where the parameters come from; any other container goes to ErrorHelper.fail
     * and yields null.
     */
    public static final TypeMember createStarProjection(TypeParameter descriptor) {
        Declaration declaration = descriptor.getContainingDeclaration();
        ProjectionKind outVariance = ProjectionKind.OUT_VARIANCE;

        if (declaration instanceof ClassifierDeclaration) {
            Iterable parameters = ((ClassifierDeclaration) declaration).getTypeConstructor().getParameters();

            ArrayList typeParameters = new ArrayList<>(CollectionUtils.sizeOrDefault(parameters, 10));
            Iterator<TypeParameter> it = ((Iterable<TypeParameter>) parameters).iterator();

            while (it.hasNext()) {
                typeParameters.add(it.next().getTypeConstructor());
            }

            List<TypeMember> upperBounds = descriptor.getUpperBounds();
            BuiltIns fallback = ProviderUtils.builtIns(descriptor);

            ConstructorSubstitution substitutor = new ConstructorSubstitution(typeParameters);

            TypeMember substituted = TypeRefHolder.create(substitutor)
                    .substitute(ListHelper.first(upperBounds), outVariance);
            if (substituted == null) {
                return fallback.getDefaultBound();
            }
            return substituted;

        } else if (declaration instanceof PropertyDescriptor2) {
            Iterable parameters = ((PropertyDescriptor2) declaration).getTypeParameters();

            ArrayList typeParameters = new ArrayList<>(CollectionUtils.sizeOrDefault(parameters, 10));
            Iterator<TypeParameter> it = ((Iterable<TypeParameter>) parameters).iterator();

            while (it.hasNext()) {
                typeParameters.add(it.next().getTypeConstructor());
            }

            List<TypeMember> upperBounds = descriptor.getUpperBounds();
            BuiltIns fallback = ProviderUtils.builtIns(descriptor);

            ConstructorSubstitution substitutor = new ConstructorSubstitution(typeParameters);

            TypeMember substituted = TypeRefHolder.create(substitutor)
                    .substitute(ListHelper.first(upperBounds), outVariance);
            if (substituted == null) {
                return fallback.getDefaultBound();
            }
            return substituted;
        } else {
            ErrorHelper.fail("Unsupported descriptor type to build star projection type based on type parameters of it");
            return null;
        }
    }

    public static final String canonicalizeHost(String host) {
        // Any colon marks the host as IPv6; square brackets are excluded from parsing only when
        // both are present.
        if (StringUtils.contains(host, ":", false)) {
            // Host is an IPv6 address.
            InetAddress address = StringReplacer.startsWith(host, "[", false) && StringReplacer.endsWith(host, "]", false)
                    ? parseIpv6(1, host.length() - 1, host)
                    : parseIpv6(0, host.length(), host);

            if (address == null) return null;

            byte[] byteAddress = address.getAddress();
            if (byteAddress.length == 16) {
                // Construct the canonical IPv6 address.
                int longestRunOffset = -1;
                int longestRunLength = 0;

                // Find the longest run of 0s.
                int i = 0;
                // Runs are counted in bytes over whole 2-byte groups; only runs of at least 4
                // bytes, two zero groups, qualify, and a tie keeps the earlier run.
                while (i < byteAddress.length) {
                    int currentRunOffset = i;

                    while (i < 16 && byteAddress[i] == 0 && byteAddress[i + 1] == 0) {
                        i += 2;
                    }

                    int currentRunLength = i - currentRunOffset;
                    if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                        longestRunOffset = currentRunOffset;
                        longestRunLength = currentRunLength;
                    }

                    i += 2;
                }

                TextBuffer buffer = new TextBuffer();
                int pointer = 0;
                // Example: groups 1,0,0,0,0,0,0,2 have their run at byte 2 with length 12, so the
                // output is 1, then ':' and a jump to byte 14, then ':2', giving 1::2. A run
                // ending at byte 16 gets a second ':' so 1:: and :: come out complete.
                while (pointer < byteAddress.length) {
                    if (pointer == longestRunOffset) {
                        buffer.writeByte(':');
                        pointer += longestRunLength;
                        if (pointer == 16) {
                            buffer.writeByte(':');
                        }
                    } else {
                        if (pointer > 0) {
                            buffer.writeByte(':');
                        }
                        buffer.writeHex(((byteAddress[pointer] & 0xff) << 8)
                                | (byteAddress[pointer + 1] & 0xff));
                        pointer += 2;
                    }
                }

                return buffer.readString();
            } else if (byteAddress.length == 4) {
                return address.getHostAddress();
            } else {
                AssertionHelper.fail(StringConcat.concat('\'', "Invalid IPv6 address: '", host));

                return null;
            }
        } else {
            // Host is a domain name or an IPv4 address; convert it to lowercase ASCII.
            try {
                // IDN.toASCII throws IllegalArgumentException for names it cannot convert, caught
                // below as an invalid host.
                String result = IDN.toASCII(host);

                // Locale.US keeps lowercasing independent of the device locale.
                result = result.toLowerCase(Locale.US);

                if (result.length() == 0) return null;

                for (int index = 0; index < result.length(); index++) {
                    char c = result.charAt(index);

                    // Control characters up to U+001F, DEL and anything above it, and any
                    // character the lookup finds in the listed punctuation make the host invalid.
                    if (KotlinUtils.compare(c, '\u001F') <= 0
                            || KotlinUtils.compare(c, '\u007F') >= 0
                            || StringUtils.indexOf(" #%/:?@[\\]", c, 0, 6) != -1
                    ) return null;
                }

                return result;
            } catch (IllegalArgumentException iae) {
                return null;
            }
        }
    }

    /**
     * Returns first + 1 when first is 0, 1 or 2, and 1 for anything else; for example 1 gives 2
     * and 5 gives 1.
     */
    public static int selectFromTable(int first) {
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            if (value - 1 == first) {
                return value;
            }
        }

        return 1;
    }

    @Override
    public void applyOptions(Map options) {

    }

    @Override
    public Iterable toIterable(Object node) {
        // node must be a ClassDeclaration; each supertype of its type constructor is passed
        // through SUPERTYPE_MAPPER and the resulting sequence is wrapped back into an Iterable.
        ClassifierNode classifier = (ClassDeclaration) node;
        Collection<TypeMember> supertypes = classifier.getTypeConstructor().getSupertypes();
        MappedSequence filter = SequenceUtils.map(new IterableSequence(supertypes), TypeMappers.SUPERTYPE_MAPPER);
        return new SequenceIterable(filter);
    }

    @Override
    public Map getAttributes() {
        return null;
    }

    @Override
    public void clear() {

    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown as is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(e) to end the branch.
        throw (T) thrown;
    }
}
