package com.garlevel.util;

import java.io.ByteArrayInputStream;

/**
 * An object that writes its state to bytes and reads it back from a stream, returning the stream
 * positioned after its own data.
 */
public interface Serilizable {

	byte[] serialize();

	ByteArrayInputStream deserialize(ByteArrayInputStream dIn) throws Exception;
}
