/*
 * Builds the list of static members for a class reference. When the flag is set, cached data
 * exists, or the class is an enum entry, it takes the declared members from the descriptor's
 * static scope. Otherwise it reflects over the Java class, wrapping each non-synthetic static
 * method and field with no receiver.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.jvm.functions.Function0;

public final class StaticMemberCollector implements Function0 {
   public final ClassRef.Data data;
   public final ClassRef classRef;

   public StaticMemberCollector(ClassRef.Data data, ClassRef classRef) {
      this.data = data;
      this.classRef = classRef;
   }

   @Override
   public final Object invoke() {
      if(Flags.flag || this.data.getCached() != null) {
         MemberScope scope = this.classRef.getDescriptor().getStaticScope();
         scope.getClass();
         return this.classRef.getMembers(scope, ClassRef.MemberBelonging.DECLARED);
      } else {
         ClassKind kind = this.classRef.getKind();
         Class jClass = this.classRef.jClass;
         if(kind == ClassKind.ENUM_ENTRY) {
            MemberScope scope = this.classRef.getDescriptor().getStaticScope();
            scope.getClass();
            return this.classRef.getMembers(scope, ClassRef.MemberBelonging.DECLARED);
         } else {
            // The reflection path adds methods first, then fields, then one enum-entry member if
            // the class is an enum, and that is the order of the returned list.
            ListBuffer members = ListUtils.newList();
            Method[] methods = jClass.getDeclaredMethods();
            methods.getClass();

            for(int i = 0; i < methods.length; ++i) {
               Method method = methods[i];
               if(Modifier.isStatic(method.getModifiers()) && !method.isSynthetic()) {
                  members.add(new MethodMember(this.classRef, method, ReceiverKind.NO_RECEIVER, FunctionParams.DEFAULT));
               }
            }

            Field[] fields = jClass.getDeclaredFields();
            fields.getClass();

            for(int i = 0; i < fields.length; ++i) {
               Field field = fields[i];
               // Enum constants are skipped here even though they are static fields; an enum class
               // instead gets the single EnumEntryMember added below.
               if(!field.isEnumConstant() && Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                  // Final and non-final static fields get different member types. For example, a
                  // static final constant becomes a FinalFieldMember, while a mutable static
                  // counter becomes a FieldMember.
                  if(Modifier.isFinal(field.getModifiers())) {
                     members.add(new FinalFieldMember(this.classRef, field, ReceiverKind.NO_RECEIVER, FunctionParams.DEFAULT));
                  } else {
                     members.add(new FieldMember(this.classRef, field, ReceiverKind.NO_RECEIVER, FunctionParams.DEFAULT));
                  }
               }
            }

            if(jClass.isEnum()) {
               members.add(new EnumEntryMember(this.classRef));
            }

            return ListUtils.copyList(members);
         }
      }
   }
}
