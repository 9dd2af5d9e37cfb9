/*
 * Reads a response segment in a fixed order: the base fields, a fresh validation context, one
 * skipped element and one skipped group, then the JSON reader, extra stage and field serializer.
 * Each step runs only while the reader is neither at its end nor in error.
 */
package app.core;

public class ValidatingStage extends BaseStage {
   public EmptyNode validationContext;

   @Override
   public void process(SegmentReader response) throws InvalidDataException {
      super.process(response);
      this.validationContext = new EmptyNode();
      if (!response.isAtEnd() && !response.hasError()) {
         this.validationContext.readFrom(response);
      }

      if (!response.isAtEnd() && !response.hasError()) {
         response.skipElement();
      }

      if (!response.isAtEnd() && !response.hasError()) {
         response.skipGroup();
      }

      this.processStages(response);
   }

   // befüllt die Felder der Basisklasse, solange noch Daten vorliegen
   public void processStages(SegmentReader response) throws InvalidDataException {
      // A field whose read is skipped because the input ended keeps its previous value.
      if (!response.isAtEnd() && !response.hasError()) {
         this.jsonReader = new JsonTokenReader();
         this.jsonReader.readFrom(response);
      }

      if (!response.isAtEnd() && !response.hasError()) {
         this.extraStage = new ExtraStage();
         this.extraStage.readFrom(response);
      }

      if (!response.isAtEnd() && !response.hasError()) {
         this.fieldSerializer = new FieldSerializer();
         this.fieldSerializer.readFrom(response);
      }

   }
}
