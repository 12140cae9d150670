/*
 * Holds two unrelated behaviours chosen by the constructor. Built from a bit source, it decodes
 * those bits into text, switching between numeric, alphanumeric and ISO_IEC_646 modes. decodeAll
 * calls decodeBlock repeatedly, and decodeBlock drives the mode loops with readBits and isPadding
 * over one shared DecodeState and StringBuilder. Built from a request, tag and handler, it is a
 * BiConsumerTask whose accept sends the tag and a result callback through a remote proxy. The
 * three Object fields hold different types in each role and the methods cast them, so an instance
 * works only in the role it was built for.
 */
package unnamed;

import android.os.Parcel;

public final class StreamTextDecoder implements BiConsumerTask {

    // Decode state, or the request tag when built for a remote call
    public final Object stateOrTag;
    // Text buffer, or the result handler when built for a remote call
    public final Object bufferOrCallback;
    // Source bits, or the request when built for a remote call
    public final Object bitsOrRequest;

    /**
     * Decoder role: begins in numeric mode at bit 0 with an empty buffer. decodeBlock resets the
     * position on every call, but the mode is never reset, so each later block resumes in
     * whichever mode the previous one ended in.
     */
    public StreamTextDecoder(ActivitySummariesResponse4 activitySummariesResponse4) {
        DecodeState decodeState = new DecodeState();
        decodeState.position = 0;
        decodeState.mode = DecodeState.Mode.NUMERIC;
        this.stateOrTag = decodeState;
        this.bufferOrCallback = new StringBuilder();
        this.bitsOrRequest = activitySummariesResponse4;
    }

    /**
     * Reads length bits from start as an unsigned number, first bit most significant; for example,
     * bits 1,0,1 give 4 + 0 + 1 = 5. Callers here check that start + length fits within size first
     * and use lengths of 4 to 8.
     */
    public static int readBits(int start, int length, ActivitySummariesResponse4 activitySummariesResponse4) {
        int value = 0;
        for (int offset = 0; offset < length; offset++) {
            if (activitySummariesResponse4.get(start + offset)) {
                value |= 1 << ((length - offset) - 1);
            }
        }
        return value;
    }

    /**
     * Decodes block after block from bit i and returns everything sb holds at the end, including
     * any text it held on entry. Each block's text goes through TextUtils2.parseFields and is
     * appended unless that returns null. A single digit left over by a numeric block is passed as
     * leading text into the next decodeBlock call. The loop stops when a block ends at the bit it
     * started from.
     */
    public String decodeAll(int i, StringBuilder sb) throws DecodeException, FieldNotFoundException {
        String remaining = null;
        while (true) {
            DecodeResult decodeBlock = decodeBlock(i, remaining);
            String parsed = TextUtils2.parseFields(decodeBlock.text);
            if (parsed != null) {
                sb.append(parsed);
            }
            if (decodeBlock.hasRemainingValue) {
                remaining = String.valueOf(decodeBlock.remainingValue);
            } else {
                remaining = null;
            }
            int nextPosition = decodeBlock.position;
            // A block that consumed no bits ends the loop, but its text, at most the carried
            // digit, has already been appended.
            if (i == nextPosition) {
                return sb.toString();
            }
            i = nextPosition;
        }
    }

    @Override
    public void accept(Object o, Object o2) {
        RemoteProxy remoteProxy = (ServiceProxy) ((RemoteClient) o).getService();
        ResultCallbackBinder callback = new ResultCallbackBinder((ServiceRequest) this.bitsOrRequest, (ResultHandler) this.bufferOrCallback);
        String str = (String) this.stateOrTag;
        Parcel newRequestParcel = remoteProxy.newRequestParcel();
        newRequestParcel.writeString(str);
        ParcelWriter.write(newRequestParcel, callback);
        remoteProxy.transactAndCheck(newRequestParcel, 28);
    }

    /**
     * Decodes from bit i, with str as leading text when it is not null, and returns the end
     * position, the buffer text and any leftover numeric digit. Each pass of the do-while runs the
     * current mode's loop once. A loop ends finished on a terminator or a completed numeric block,
     * or unfinished after a mode latch or when no character can be read. Unfinished passes repeat
     * while the position moves, so latches chain into the next mode within one call.
     */
    public DecodeResult decodeBlock(int i, String str) throws DecodeException {
        ActivitySummariesResponse4 activitySummariesResponse4 = (ActivitySummariesResponse4) this.bitsOrRequest;
        DecodeState decodeState = (DecodeState) this.stateOrTag;
        StringBuilder sb = (StringBuilder) this.bufferOrCallback;
        // The buffer is shared and cleared here, so text from an earlier call survives only in the
        // DecodeResult that call returned.
        sb.setLength(0);
        if (str != null) {
            sb.append(str);
        }
        decodeState.position = i;
        int startPosition;
        int endPosition;
        boolean finished;
        BlockResult blockResult;
        do {
            startPosition = decodeState.position;
            if (decodeState.mode == DecodeState.Mode.ALPHA) {
                while (true) {
                    int current = decodeState.position;
                    // Checks whether the next bits still encode an alphanumeric character
                    boolean stillAlpha = false;
                    if (current + 5 <= activitySummariesResponse4.size) {
                        int fiveBits = readBits(current, 5, activitySummariesResponse4);
                        // A five-bit value 5..15 is a short code; otherwise a six-bit value 16..62
                        // counts, which needs a sixth bit. Too few remaining bits leave stillAlpha
                        // false.
                        if (fiveBits >= 5 && fiveBits < 16) {
                            stillAlpha = true;
                        } else if (current + 6 <= activitySummariesResponse4.size) {
                            int sixBits = readBits(current, 6, activitySummariesResponse4);
                            stillAlpha = sixBits >= 16 && sixBits < 63;
                        }
                    }
                    if (stillAlpha) {
                        int charStart = decodeState.position;
                        int fiveBits = readBits(charStart, 5, activitySummariesResponse4);
                        CharResult charResult;
                        // Value 15 is the terminator '$'. Values 5..14 become digits by adding 43,
                        // so 5 gives char 48, '0', and 14 gives '9'; each takes 5 bits.
                        if (fiveBits == 15) {
                            charResult = new CharResult('$', charStart + 5);
                        } else if (fiveBits >= 5 && fiveBits < 15) {
                            charResult = new CharResult((char) (fiveBits + 43), charStart + 5);
                        } else {
                            int sixBits = readBits(charStart, 6, activitySummariesResponse4);
                            // Six-bit values 32..57 become letters by adding 33, so 32 gives 'A'
                            // and 57 gives 'Z'. Values 58..62 take one fixed code each, and any
                            // other value goes to JsonUtils.fail, after which the method returns
                            // null.
                            if (sixBits >= 32 && sixBits < 58) {
                                charResult = new CharResult((char) (sixBits + 33), charStart + 6);
                            } else {
                                int code;
                                switch (sixBits) {
                                    case 58:
                                        code = 42;
                                        break;
                                    case 59:
                                        code = 44;
                                        break;
                                    case 60:
                                        code = 45;
                                        break;
                                    case 61:
                                        code = 46;
                                        break;
                                    case 62:
                                        code = 47;
                                        break;
                                    default:
                                        JsonUtils.fail("Decoding invalid alphanumeric value: " + sixBits);
                                        return null;
                                }
                                charResult = new CharResult((char) code, charStart + 6);
                            }
                        }
                        decodeState.position = charResult.position;
                        char c2 = charResult.value;
                        // The terminator is not appended; it ends the block finished with the text
                        // so far, and the position is already past its 5 bits.
                        if (c2 == '$') {
                            blockResult = new BlockResult(new DecodeResult(decodeState.position, sb.toString()), true);
                            break;
                        }
                        sb.append(c2);
                        continue;
                    }
                    // Three zero bits latch to numeric mode
                    int latchStart = decodeState.position;
                    int latchEnd = latchStart + 3;
                    boolean numericLatch = false;
                    // The latch needs three whole bits, so with fewer left it cannot match.
                    if (latchEnd <= activitySummariesResponse4.size) {
                        numericLatch = true;
                        for (int k = latchStart; k < latchEnd; k++) {
                            if (activitySummariesResponse4.get(k)) {
                                numericLatch = false;
                                break;
                            }
                        }
                    }
                    if (numericLatch) {
                        decodeState.position += 3;
                        decodeState.mode = DecodeState.Mode.NUMERIC;
                    } else if (isPadding(decodeState.position)) {
                        decodeState.position = Math.min(decodeState.position + 5, activitySummariesResponse4.size);
                        decodeState.mode = DecodeState.Mode.ISO_IEC_646;
                    }
                    // Any non-character stop returns unfinished. If no latch matched, the position
                    // stays put, so the next pass makes no progress and the outer loop ends.
                    blockResult = new BlockResult();
                    break;
                }
            } else if (decodeState.mode == DecodeState.Mode.ISO_IEC_646) {
                while (true) {
                    int current = decodeState.position;
                    // Checks whether the next bits still encode an ISO/IEC 646 character
                    boolean stillIso = false;
                    if (current + 5 <= activitySummariesResponse4.size) {
                        int fiveBits = readBits(current, 5, activitySummariesResponse4);
                        if (fiveBits >= 5 && fiveBits < 16) {
                            stillIso = true;
                        } else if (current + 7 <= activitySummariesResponse4.size) {
                            // Besides the five-bit short codes, a seven-bit value 64..115 or an
                            // eight-bit value 232..252 counts, each needing that many remaining
                            // bits.
                            int sevenBits = readBits(current, 7, activitySummariesResponse4);
                            if (sevenBits >= 64 && sevenBits < 116) {
                                stillIso = true;
                            } else if (current + 8 <= activitySummariesResponse4.size) {
                                int eightBits = readBits(current, 8, activitySummariesResponse4);
                                stillIso = eightBits >= 232 && eightBits < 253;
                            }
                        }
                    }
                    if (stillIso) {
                        int charStart = decodeState.position;
                        int fiveBits = readBits(charStart, 5, activitySummariesResponse4);
                        CharResult charResult;
                        if (fiveBits == 15) {
                            charResult = new CharResult('$', charStart + 5);
                        } else if (fiveBits >= 5 && fiveBits < 15) {
                            charResult = new CharResult((char) (fiveBits + 43), charStart + 5);
                        } else {
                            int sevenBits = readBits(charStart, 7, activitySummariesResponse4);
                            // Seven-bit values 64..89 add 1, so 64 gives 'A'; values 90..115 add
                            // 7, so 90 gives 'a'. Both take 7 bits, while eight-bit values map
                            // through the table below and take 8.
                            if (sevenBits >= 64 && sevenBits < 90) {
                                charResult = new CharResult((char) (sevenBits + 1), charStart + 7);
                            } else if (sevenBits >= 90 && sevenBits < 116) {
                                charResult = new CharResult((char) (sevenBits + 7), charStart + 7);
                            } else {
                                int code;
                                switch (readBits(charStart, 8, activitySummariesResponse4)) {
                                    case 232:
                                        code = 33;
                                        break;
                                    case 233:
                                        code = 34;
                                        break;
                                    case 234:
                                        code = 37;
                                        break;
                                    case 235:
                                        code = 38;
                                        break;
                                    case 236:
                                        code = 39;
                                        break;
                                    case 237:
                                        code = 40;
                                        break;
                                    case 238:
                                        code = 41;
                                        break;
                                    case 239:
                                        code = 42;
                                        break;
                                    case 240:
                                        code = 43;
                                        break;
                                    case 241:
                                        code = 44;
                                        break;
                                    case 242:
                                        code = 45;
                                        break;
                                    case 243:
                                        code = 46;
                                        break;
                                    case 244:
                                        code = 47;
                                        break;
                                    case 245:
                                        code = 58;
                                        break;
                                    case 246:
                                        code = 59;
                                        break;
                                    case 247:
                                        code = 60;
                                        break;
                                    case 248:
                                        code = 61;
                                        break;
                                    case 249:
                                        code = 62;
                                        break;
                                    case 250:
                                        code = 63;
                                        break;
                                    case 251:
                                        code = 95;
                                        break;
                                    case 252:
                                        code = 32;
                                        break;
                                    default:
                                        // Values outside the table throw DecodeException.
                                        throw DecodeException.create();
                                }
                                charResult = new CharResult((char) code, charStart + 8);
                            }
                        }
                        decodeState.position = charResult.position;
                        char c2 = charResult.value;
                        if (c2 == '$') {
                            blockResult = new BlockResult(new DecodeResult(decodeState.position, sb.toString()), true);
                            break;
                        }
                        sb.append(c2);
                        continue;
                    }
                    // Three zero bits latch to numeric mode
                    int latchStart = decodeState.position;
                    int latchEnd = latchStart + 3;
                    boolean numericLatch = false;
                    if (latchEnd <= activitySummariesResponse4.size) {
                        numericLatch = true;
                        for (int k = latchStart; k < latchEnd; k++) {
                            if (activitySummariesResponse4.get(k)) {
                                numericLatch = false;
                                break;
                            }
                        }
                    }
                    if (numericLatch) {
                        decodeState.position += 3;
                        decodeState.mode = DecodeState.Mode.NUMERIC;
                    } else if (isPadding(decodeState.position)) {
                        decodeState.position = Math.min(decodeState.position + 5, activitySummariesResponse4.size);
                        decodeState.mode = DecodeState.Mode.ALPHA;
                    }
                    blockResult = new BlockResult();
                    break;
                }
            } else {
                while (true) {
                    int current = decodeState.position;
                    int size = activitySummariesResponse4.size;
                    boolean stillNumeric;
                    // With fewer than 7 bits left, a numeric block needs 4. Otherwise it is
                    // numeric unless its first four bits are all zero, the pattern that latches to
                    // alphanumeric.
                    if (current + 7 > size) {
                        stillNumeric = current + 4 <= size;
                    } else {
                        int k = current;
                        while (k < current + 3 && !activitySummariesResponse4.get(k)) {
                            k++;
                        }
                        stillNumeric = k < current + 3 || activitySummariesResponse4.get(current + 3);
                    }
                    int numericStart = decodeState.position;
                    if (stillNumeric) {
                        BoundedDimensions numeric;
                        // A short tail holds one digit in 4 bits as digit + 1, with 0 meaning
                        // none, and consumes every remaining bit; for example, 0101 gives digit 4
                        // followed by the marker 10.
                        if (numericStart + 7 > activitySummariesResponse4.size) {
                            int value = readBits(numericStart, 4, activitySummariesResponse4);
                            int end = activitySummariesResponse4.size;
                            if (value == 0) {
                                numeric = new BoundedDimensions(end, 10, 10);
                            } else {
                                numeric = new BoundedDimensions(end, value - 1, 10);
                            }
                        } else {
                            // A full block packs two digits, each 0..10 with 10 as a marker, as 11
                            // * first + second + 8 in 7 bits. For example, 7-bit 50 gives 42, and
                            // 42 / 11 = 3 and 42 % 11 = 9.
                            int value = readBits(numericStart, 7, activitySummariesResponse4) - 8;
                            numeric = new BoundedDimensions(numericStart + 7, value / 11, value % 11);
                        }
                        decodeState.position = numeric.position;
                        // widthUnits and heightUnits carry the first and second digit.
                        int i10 = numeric.widthUnits;
                        int i11 = numeric.heightUnits;
                        // A first digit of 10 finishes the block. A second 10 returns just the
                        // text, while a real second digit is returned as remainingValue for
                        // decodeAll to carry forward.
                        if (i10 == 10) {
                            DecodeResult decodeResult;
                            if (i11 == 10) {
                                decodeResult = new DecodeResult(decodeState.position, sb.toString());
                            } else {
                                decodeResult = new DecodeResult(decodeState.position, i11, sb.toString());
                            }
                            blockResult = new BlockResult(decodeResult, true);
                        } else {
                            // Two real digits are appended and decoding goes on; a real first
                            // digit followed by 10 appends only the first digit and finishes the
                            // block.
                            sb.append(i10);
                            if (i11 != 10) {
                                sb.append(i11);
                                continue;
                            }
                            blockResult = new BlockResult(new DecodeResult(decodeState.position, sb.toString()), true);
                        }
                    } else {
                        // Up to four zero bits latch to alphanumeric mode
                        if (numericStart + 1 <= activitySummariesResponse4.size) {
                            boolean alphaLatch = true;
                            // Only bits that exist are checked, so a tail of 1 to 3 zero bits also
                            // latches.
                            for (int k = 0; k < 4 && k + numericStart < activitySummariesResponse4.size; k++) {
                                if (activitySummariesResponse4.get(k + numericStart)) {
                                    alphaLatch = false;
                                    break;
                                }
                            }
                            if (alphaLatch) {
                                decodeState.mode = DecodeState.Mode.ALPHA;
                                decodeState.position += 4;
                            }
                        }
                        // Without a latch the position is unchanged, which ends decodeBlock on the
                        // next pass.
                        blockResult = new BlockResult();
                    }
                    break;
                }
            }
            finished = blockResult.finished;
            endPosition = decodeState.position;
        } while (!finished && startPosition != endPosition);
        DecodeResult lastResult = blockResult.result;
        // Only the last pass's result is checked for a leftover digit, while the text always comes
        // from the whole buffer.
        if (lastResult != null && lastResult.hasRemainingValue) {
            return new DecodeResult(endPosition, lastResult.remainingValue, sb.toString());
        }
        return new DecodeResult(endPosition, sb.toString());
    }

    /**
     * Tests for the five-bit pattern 0,0,1,0,0 at bit i and accepts a prefix cut short by the end
     * of the bits. For example, with only 0,0,1 left it returns true, but with no bit at i it
     * returns false.
     */
    public boolean isPadding(int i) {
        ActivitySummariesResponse4 activitySummariesResponse4 = (ActivitySummariesResponse4) this.bitsOrRequest;
        if (i + 1 > activitySummariesResponse4.size) {
            return false;
        }
        for (int offset = 0; offset < 5; offset++) {
            if (offset + i >= activitySummariesResponse4.size) {
                return true;
            }
            if (offset == 2) {
                if (!activitySummariesResponse4.get(i + 2)) {
                    return false;
                }
            } else if (activitySummariesResponse4.get(i + offset)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Remote-call role: keeps the request, tag and handler for accept and creates no decode state
     * or buffer.
     */
    public StreamTextDecoder(ServiceRequest request, String tag, ResultHandler handler) {
        this.bitsOrRequest = request;
        this.stateOrTag = tag;
        this.bufferOrCallback = handler;
    }
}
