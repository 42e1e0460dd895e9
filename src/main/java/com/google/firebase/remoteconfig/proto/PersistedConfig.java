/*
 * Holds a protobuf-lite message read from a byte stream through parseFrom. GeneratedMessageLite
 * calls dynamicMethod with NEW_MUTABLE_INSTANCE to get a fresh message, then with
 * MERGE_FROM_STREAM to fill it tag by tag. Fields 1 to 4 are parsed with the ConfigHolder and
 * Metadata parsers and merged when they repeat. Field 5 appends Resource messages. The three
 * getters replace an unread holder with ConfigHolder's default instance. bitField0_ and the
 * nullable message fields are state shared by parsing, VISIT and the getters, and parsing sets a
 * presence bit only after its field has been assigned.
 */
package com.google.firebase.remoteconfig.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message type with the fetched, active and defaults ConfigHolder fields (1, 2, 3), one Metadata
 * field (4) and a repeated applied Resource list (5). Bits 0x1, 0x2, 0x4 and 0x8 of bitField0_ record which of fields 1 to 4
 * have been read. The list has no bit.
 */
public final class PersistedConfig extends GeneratedMessageLite<PersistedConfig, PersistedConfig.Builder> implements PersistedConfigOrBuilder {
    /**
     * Shared default instance. It is handed to parseFrom, the parser and returned by several cases
     * of dynamicMethod(), so it is never filled by a parse.
     */
    private static final PersistedConfig DEFAULT_INSTANCE = new PersistedConfig();
    /**
     * volatile so that a parser created lazily under the class lock in GET_PARSER is seen fully
     * built by other threads.
     */
    private static volatile Parser<PersistedConfig> PARSER;
    /**
     * MERGE_FROM_STREAM tests these bits to choose between overwrite and merge, and VISIT combines
     * them.
     */
    private int bitField0_;
    /**
     * Null until field 1 is read or merged in; getFetchedConfigHolder hides that null from
     * callers.
     */
    private ConfigHolder fetchedConfigHolder_;
    /**
     * Starts as the shared, immutable empty list; the first appended Resource swaps in a mutable
     * copy.
     */
    private Internal.ProtobufList<Resource> appliedResource_ = emptyProtobufList();
    /**
     * There is no getter here; only parsing and VISIT read or write it.
     */
    private Metadata metadata_;
    private ConfigHolder activeConfigHolder_;
    private ConfigHolder defaultsConfigHolder_;

    static {
        PersistedConfig.DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Private, so instances come only from DEFAULT_INSTANCE, NEW_MUTABLE_INSTANCE and the Builder.
     */
    private PersistedConfig() {
    }

    /**
     * Reads a PersistedConfig from stream, passing the default instance. Read failures reach the
     * caller as the declared IOException.
     */
    public static PersistedConfig parseFrom(InputStream stream) throws IOException {
        // An empty stream yields a message with bitField0_ at 0 and an empty Resource list, and
        // all three getters return ConfigHolder's default instance.
        return parseFrom(PersistedConfig.DEFAULT_INSTANCE, stream);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // Declared without an initializer: every case either assigns it or throws, and the
        // compiler checks this.
        Object result;
        switch (method) {
            // Each call gives a new, empty, mutable message with bitField0_ at 0; parseFrom fills
            // one of these.
            case NEW_MUTABLE_INSTANCE: {
                result = new PersistedConfig();
                break;
            }
            case IS_INITIALIZED: {
                // Returns the default instance whatever arg1 and arg2 are; no field is checked.
                result = PersistedConfig.DEFAULT_INSTANCE;
                break;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the Resource list, so any later add through it throws. The next parse
                // then finds isModifiable false and works on a copy.
                this.appliedResource_.makeImmutable();
                result = null;
                break;
            }
            case NEW_BUILDER: {
                result = new Builder();
                break;
            }
            case VISIT: {
                // arg1 is the visitor and arg2 the message whose values are visited together with
                // this one's. Each field's result replaces this message's field.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                PersistedConfig other = (PersistedConfig) arg2;
                this.fetchedConfigHolder_ = visitor.visitMessage(this.fetchedConfigHolder_, other.fetchedConfigHolder_);
                this.activeConfigHolder_ = visitor.visitMessage(this.activeConfigHolder_, other.activeConfigHolder_);
                this.defaultsConfigHolder_ = visitor.visitMessage(this.defaultsConfigHolder_, other.defaultsConfigHolder_);
                this.metadata_ = visitor.visitMessage(this.metadata_, other.metadata_);
                this.appliedResource_ = visitor.visitList(this.appliedResource_, other.appliedResource_);
                // Presence bits are combined only for MergeFromVisitor.INSTANCE; any other visitor
                // leaves bitField0_ unchanged.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // The OR keeps any bit already set on this. For example, merging in a message
                    // that lacks field 2 leaves bit 0x2 on if this message already had it.
                    this.bitField0_ |= other.bitField0_;
                }
                result = this;
                break;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg1;
                // arg2 is the extension registry, passed on unchanged to each nested readMessage
                // call.
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    // Any InvalidProtocolBufferException or IOException from a read ends parsing
                    // with an unchecked RuntimeException wrapping an
                    // InvalidProtocolBufferException. An IOException's message is carried over.
                    try {
                        // Tags combine field number and wire type, for example 10 = 1 << 3 | 2. So
                        // 10, 18, 26, 34 and 42 are fields 1 to 5, all length-delimited. Tag 0
                        // ends the input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 10: {
                                // A repeated field 1 is not a plain overwrite. When bit 0x1 is
                                // already set, the earlier value and the new one go through a
                                // builder and its result is kept. Tags 18, 26 and 34 follow the
                                // same pattern with bits 0x2, 0x4 and 0x8.
                                ConfigHolder.Builder builder = (this.bitField0_ & 0x1) == 1
                                        ? this.fetchedConfigHolder_.toBuilder() : null;
                                // Example with tag 10 twice: the first pass finds bit 0x1 clear,
                                // stores the holder it read and sets the bit. The second pass
                                // takes a builder from that stored holder before reading the new
                                // one. The bit is set only after the field is assigned, so
                                // toBuilder() is never called on null.
                                this.fetchedConfigHolder_ = input.readMessage(ConfigHolder.parser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.fetchedConfigHolder_);
                                    // buildPartial skips the initialization check that build()
                                    // would make.
                                    this.fetchedConfigHolder_ = builder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                                break;
                            }
                            case 18: {
                                ConfigHolder.Builder builder = (this.bitField0_ & 0x2) == 2
                                        ? this.activeConfigHolder_.toBuilder() : null;
                                this.activeConfigHolder_ = input.readMessage(ConfigHolder.parser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.activeConfigHolder_);
                                    this.activeConfigHolder_ = builder.buildPartial();
                                }
                                this.bitField0_ |= 2;
                                break;
                            }
                            case 26: {
                                ConfigHolder.Builder builder = (this.bitField0_ & 0x4) == 4
                                        ? this.defaultsConfigHolder_.toBuilder() : null;
                                this.defaultsConfigHolder_ = input.readMessage(ConfigHolder.parser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.defaultsConfigHolder_);
                                    this.defaultsConfigHolder_ = builder.buildPartial();
                                }
                                this.bitField0_ |= 4;
                                break;
                            }
                            case 34: {
                                Metadata.Builder builder = (this.bitField0_ & 0x8) == 8
                                        ? this.metadata_.toBuilder() : null;
                                this.metadata_ = input.readMessage(Metadata.parser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.metadata_);
                                    this.metadata_ = builder.buildPartial();
                                }
                                this.bitField0_ |= 8;
                                break;
                            }
                            case 42: {
                                // Each tag 42 appends one Resource, and repeated tags
                                // accumulate in read order.
                                if (!this.appliedResource_.isModifiable()) {
                                    // mutableCopy returns a new, modifiable list holding the same
                                    // elements, so the shared empty list and any frozen list stay
                                    // untouched.
                                    this.appliedResource_ = mutableCopy(this.appliedResource_);
                                }
                                // readMessage limits Resource's parser to the length prefix, so a
                                // malformed or unknown field inside one Resource cannot run into
                                // the next tag.
                                this.appliedResource_.add(input.readMessage(Resource.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unrecognised tags go to parseUnknownField(tag, input); a false
                                // result ends the loop just like tag 0.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException ex) {
                        // setUnfinishedMessage attaches this partly filled message, so a caller
                        // can see what was read before the failure. The RuntimeException wrap is
                        // needed because dynamicMethod declares no checked exceptions.
                        ex.setUnfinishedMessage(this);
                        throw new RuntimeException(ex);
                    } catch (IOException ex) {
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(ex.getMessage());
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    }
                }
                // Parsed values are stored on this; the returned object is the default instance.
                result = PersistedConfig.DEFAULT_INSTANCE;
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                result = PersistedConfig.DEFAULT_INSTANCE;
                break;
            }
            case GET_PARSER: {
                // Double-checked under the class lock, so at most one parser is ever created even
                // when threads race here.
                if (PARSER == null) {
                    synchronized (PersistedConfig.class) {
                        if (PARSER == null) {
                            // The parser keeps DEFAULT_INSTANCE and builds each message it parses
                            // through NEW_MUTABLE_INSTANCE and MERGE_FROM_STREAM.
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(PersistedConfig.DEFAULT_INSTANCE);
                        }
                    }
                }
                result = PARSER;
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }

    /**
     * Field 2 (tag 18). Returns ConfigHolder.getDefaultInstance() instead of null when it was never
     * read.
     */
    public ConfigHolder getActiveConfigHolder() {
        ConfigHolder result;
        // After a parse, a holder field is null exactly when nothing was read into it, which is
        // also when its presence bit is clear.
        if (this.activeConfigHolder_ == null) {
            result = ConfigHolder.getDefaultInstance();
        } else {
            result = this.activeConfigHolder_;
        }
        return result;
    }

    /**
     * Field 3 (tag 26). Returns ConfigHolder.getDefaultInstance() instead of null when it was never
     * read.
     */
    public ConfigHolder getDefaultsConfigHolder() {
        ConfigHolder result;
        if (this.defaultsConfigHolder_ == null) {
            result = ConfigHolder.getDefaultInstance();
        } else {
            result = this.defaultsConfigHolder_;
        }
        return result;
    }

    /**
     * Field 1 (tag 10). Returns ConfigHolder.getDefaultInstance() instead of null when it was never
     * read.
     */
    public ConfigHolder getFetchedConfigHolder() {
        ConfigHolder result;
        if (this.fetchedConfigHolder_ == null) {
            result = ConfigHolder.getDefaultInstance();
        } else {
            result = this.fetchedConfigHolder_;
        }
        return result;
    }

    /**
     * Starts from DEFAULT_INSTANCE and declares no setters, so its content comes only through the
     * base class's merge methods.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<PersistedConfig, PersistedConfig.Builder>
            implements PersistedConfigOrBuilder {
        private Builder() {
            super(PersistedConfig.DEFAULT_INSTANCE);
        }
    }
}
