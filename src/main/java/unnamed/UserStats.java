/*
 * Defines a serializable record of a user's id, email, nickname, wisdom, image path, creation time
 * and last update, with value-based equals, hashCode and toString. The nested serializer describes
 * the seven fields under serial names such as image_path and writes them in index order through
 * writeSelf. It reads them either sequentially or by index, tracking which ones arrived in a bit
 * mask. That mask goes to the mask constructor, which fails when any field is missing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class UserStats {
	public static final UserStats.Companion Companion = new UserStats.Companion();
	public final String id;
	public final String email;
	public final String nickname;
	public final int wisdom;
	/**
	 * These private fields are still written and read by the serializer, through writeSelf and the
	 * mask constructor.
	 */
	private final String imagePath;
	private final String createdAt;
	private final long lastUpdate;
	
	// region As KSerializable
	public UserStats(int seen, String id, String email, String nickname, int wisdom, String imagePath, String createdAt, long lastUpdate) {
		// Bit n of seen marks element n as decoded, and all seven are required, so the low seven
		// bits must all be set. For example, seen = 0b1110111 lacks bit 3 (wisdom) and throws a
		// missing-field exception.
		if (0b1111111 != (seen & 0b1111111)) {
			PluginExceptionsKt.throwMissingFieldException(
				seen, 0b1111111, UserStats.UserStatsSerializer
				.INSTANCE
				.getDescriptor());
		}
		
		this.id = id;
		this.email = email;
		this.nickname = nickname;
		this.wisdom = wisdom;
		this.imagePath = imagePath;
		this.createdAt = createdAt;
		this.lastUpdate = lastUpdate;
	}
	// endregion
	
	public static UserStats copy$default(UserStats userStats, int wisdom, long lastUpdate, int mask) {
		// Bits of mask mark parameters the caller left out: bit 8 keeps the current wisdom and bit
		// 64 keeps the current lastUpdate, while the other five fields are copied unchanged. For
		// example, mask 64 with wisdom 5 yields a copy whose wisdom is 5 and whose lastUpdate is
		// unchanged.
		String id = userStats.id;
		String email = userStats.email;
		String nickname = userStats.nickname;
		wisdom = ((mask & 8) != 0) ? userStats.wisdom : wisdom;
		String imagePath = userStats.imagePath;
		String createdAt = userStats.createdAt;
		lastUpdate = ((mask & 64) != 0) ? userStats.lastUpdate : lastUpdate;
		// Each getClass call throws NullPointerException if that field is null, before the new
		// instance is built.
		id.getClass();
		email.getClass();
		nickname.getClass();
		imagePath.getClass();
		createdAt.getClass();
		return new UserStats(id, email, nickname, wisdom, imagePath, createdAt, lastUpdate);
	}
	
	/**
	 * Writes every element in the descriptor's index order, so no field is skipped even when it
	 * holds a default value.
	 */
	public static final void writeSelf(UserStats self, CompositeEncoder output, SerialDescriptor serialDesc) {
		output.encodeStringElement(serialDesc, 0, self.id);
		output.encodeStringElement(serialDesc, 1, self.email);
		output.encodeStringElement(serialDesc, 2, self.nickname);
		output.encodeIntElement(serialDesc, 3, self.wisdom);
		output.encodeStringElement(serialDesc, 4, self.imagePath);
		output.encodeStringElement(serialDesc, 5, self.createdAt);
		output.encodeLongElement(serialDesc, 6, self.lastUpdate);
	}
	
	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof UserStats))
			return false;
		final UserStats userStats = (UserStats)other;
		// Strings are compared with Intrinsics.areEqual, which accepts nulls, and the two
		// primitives with !=.
		if (!Intrinsics.areEqual(this.id, userStats.id))
			return false;
		if (!Intrinsics.areEqual(this.email, userStats.email))
			return false;
		if (!Intrinsics.areEqual(this.nickname, userStats.nickname))
			return false;
		if (this.wisdom != userStats.wisdom)
			return false;
		if (!Intrinsics.areEqual(this.imagePath, userStats.imagePath))
			return false;
		if (!Intrinsics.areEqual(this.createdAt, userStats.createdAt))
			return false;
		if (this.lastUpdate != userStats.lastUpdate)
			return false;
		return true;
	}
	
	@Override
	public final int hashCode() {
		// Folds the fields in declaration order, multiplying the running value by 31 after each
		// term and adding lastUpdate's hash last; int overflow simply wraps. Each string field's
		// hashCode is called directly, so a null there throws.
		int hashCode = this.id.hashCode();
		hashCode = (hashCode * 31 + this.email.hashCode()) * 31;
		hashCode = (hashCode + this.nickname.hashCode()) * 31;
		hashCode = (hashCode + Integer.hashCode(this.wisdom)) * 31;
		hashCode = (hashCode + this.imagePath.hashCode()) * 31;
		hashCode = (hashCode + this.createdAt.hashCode()) * 31;
		
		return Long.hashCode(this.lastUpdate) + hashCode;
	}
	
	@Override
	public final String toString() {
		final String imagePath = this.imagePath;
		final String createdAt = this.createdAt;
		final long lastUpdate = this.lastUpdate;
		// Uses the Java property names, not the serial names, producing text like UserStats(id=a,
		// email=b, nickname=c, wisdom=1, imagePath=p, createdAt=t, lastUpdate=0).
		final StringBuilder sb = new StringBuilder("UserStats(id=").append(this.id).append(", email=").append(this.email).append(", nickname=");
		sb.append(this.nickname);
		sb.append(", wisdom=");
		sb.append(this.wisdom);
		sb.append(", imagePath=");
		sb.append(imagePath).append(", createdAt=").append(createdAt).append(", lastUpdate=");
		return sb.append(lastUpdate).append(")").toString();
	}
	
	/**
	 * Direct constructor used by copy$default; unlike the mask constructor, it checks nothing.
	 */
	public UserStats(String id, String email, String nickname, int wisdom, String imagePath, String createdAt, long lastUpdate) {
		this.id = id;
		this.email = email;
		this.nickname = nickname;
		this.wisdom = wisdom;
		this.imagePath = imagePath;
		this.createdAt = createdAt;
		this.lastUpdate = lastUpdate;
	}
	
	// region KSerializer
	public static final class UserStatsSerializer implements GeneratedSerializer {
		public static final UserStats.UserStatsSerializer INSTANCE;
		private static final SerialDescriptor descriptor;
		
		// region Boilerplate stuff
		static {
			INSTANCE = new UserStats.UserStatsSerializer();
			// Element indexes follow the order of the addElement calls, from 0 for id to 6 for
			// last_update, and false marks each as required.
			final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
				"dramelio.superchofe.domain.model.UserStats", UserStats.UserStatsSerializer.INSTANCE, 7);
			pluginDescriptor.addElement("id", false);
			pluginDescriptor.addElement("email", false);
			pluginDescriptor.addElement("nickname", false);
			pluginDescriptor.addElement("wisdom", false);
			pluginDescriptor.addElement("image_path", false);
			pluginDescriptor.addElement("created_at", false);
			pluginDescriptor.addElement("last_update", false);
			descriptor = pluginDescriptor;
		}
		
		@Override
		public final KSerializer<?>[] childSerializers() {
			// The array order must match the element indexes, so index 3 is Int and index 6 is
			// Long.
			final StringSerializer stringSerializer = StringSerializer.INSTANCE;
			return new KSerializer[] {
				stringSerializer,
				stringSerializer,
				stringSerializer,
				IntSerializer.INSTANCE,
				stringSerializer,
				stringSerializer,
				LongSerializer.INSTANCE,
			};
		}
		
		@Override
		public final Object deserialize(Decoder decoder) {
			decoder.getClass();
			final SerialDescriptor descriptor = UserStats.UserStatsSerializer.descriptor;
			final CompositeDecoder composite = decoder.beginStructure(descriptor);
			String id;
			String email;
			String nickname;
			int wisdom;
			String imagePath;
			String createdAt;
			long lastUpdate;
			int seen;
			// When the decoder reads all elements in order, each field is decoded directly and the
			// mask is set to 127, meaning all seven are present.
			if (composite.decodeSequentially()) {
				id = composite.decodeStringElement(descriptor, 0);
				email = composite.decodeStringElement(descriptor, 1);
				nickname = composite.decodeStringElement(descriptor, 2);
				wisdom = composite.decodeIntElement(descriptor, 3);
				imagePath = composite.decodeStringElement(descriptor, 4);
				createdAt = composite.decodeStringElement(descriptor, 5);
				lastUpdate = composite.decodeLongElement(descriptor, 6);
				seen = 127;
			} else {
				// Otherwise fields start at null or zero, and the loop takes each index from
				// decodeElementIndex until DECODE_DONE, setting that field's bit. A repeated index
				// overwrites the earlier value, an unknown one throws UnknownFieldException, and
				// an absent one leaves its bit clear for the constructor to reject.
				boolean reading = true;
				lastUpdate = 0L;
				imagePath = null;
				nickname = null;
				email = null;
				id = null;
				createdAt = null;
				wisdom = 0;
				seen = 0;
				while (reading) {
					final int index = composite.decodeElementIndex(descriptor);
					switch (index) {
						case CompositeDecoder.DECODE_DONE -> {
							reading = false;
						}
						case 0 -> {
							id = composite.decodeStringElement(descriptor, 0);
							seen |= 1;
						}
						case 1 -> {
							email = composite.decodeStringElement(descriptor, 1);
							seen |= 0b10;
						}
						case 2 -> {
							nickname = composite.decodeStringElement(descriptor, 2);
							seen |= 0b100;
						}
						case 3 -> {
							wisdom = composite.decodeIntElement(descriptor, 3);
							seen |= 0b1000;
						}
						case 4 -> {
							imagePath = composite.decodeStringElement(descriptor, 4);
							seen |= 0b10000;
						}
						case 5 -> {
							createdAt = composite.decodeStringElement(descriptor, 5);
							seen |= 0b100000;
						}
						case 6 -> {
							lastUpdate = composite.decodeLongElement(descriptor, 6);
							seen |= 0b1000000;
						}
						default -> {
							throw new UnknownFieldException(index);
						}
					}
				}
			}
			// The structure is closed before the instance is built, so a missing field is reported
			// only after the input has been fully read.
			composite.endStructure(descriptor);
			return new UserStats(seen, id, email, nickname, wisdom, imagePath, createdAt, lastUpdate);
		}
		
		@Override
		public final SerialDescriptor getDescriptor() {
			return UserStats.UserStatsSerializer.descriptor;
		}
		
		@Override
		public final void serialize(Encoder encoder, Object value) {
			// A value that is not a UserStats fails this cast with ClassCastException, and the
			// getClass calls reject a null encoder or value.
			final UserStats userStats = (UserStats)value;
			encoder.getClass();
			userStats.getClass();
			final SerialDescriptor descriptor = UserStats.UserStatsSerializer.descriptor;
			// writeSelf runs between beginStructure and endStructure on the same descriptor, which
			// groups the seven elements as one structure.
			final CompositeEncoder composite = encoder.beginStructure(descriptor);
			
			// Actual serialization
			UserStats.writeSelf(userStats, composite, descriptor);
			
			// Finalize the structure
			composite.endStructure(descriptor);
		}
		// endregion
	}
	// endregion
	
	public static final class Companion {
		public final KSerializer<UserStats> serializer() {
			return UserStats.UserStatsSerializer.INSTANCE;
		}
	}
}
