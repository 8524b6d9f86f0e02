package unnamed;

public final class ResponseBodyCopier {
   // Replaces the body with one that only keeps its content type and length
   public static final HttpRequest stripBody(HttpRequest response) {
      response.getClass();
      HttpRequest.Builder builder = response.newBuilder();
      // Precondition: response.body must be non-null.
      builder.body = new BodyWithMetadata(response.body.contentType(), response.body.contentLength());
      return builder.build();
   }
}
